package com.bytedance.msdk.api.v2;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. The ad network a request goes to. */
public abstract class GMNetworkRequestInfo {
}
