package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. The Pangle network's app id and ad unit id (kept by no one here). */
public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
