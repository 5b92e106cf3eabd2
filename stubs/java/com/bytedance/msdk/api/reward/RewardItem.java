package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. A granted reward; no ad network served it, so it carries no custom data. */
public class RewardItem {
    public Map<String, Object> getCustomData() {
        return null;
    }
}
