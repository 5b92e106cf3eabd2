/*
 * Builds the Pangle network request info for the ad SDK from a fixed app ID and ad unit ID.
 */
package com.ads.demo.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class AdNetworkConfig {

    public static GMNetworkRequestInfo createRequestInfo() {
        return new PangleNetworkRequestInfo("YOUR_APP_ID", "YOUR_AD_UNIT_ID");
    }
}
