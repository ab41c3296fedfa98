// Stand-in for IronSource's internal bidding result (R8-renamed, not served): what one bidder answered.
package com.ironsource.mediationsdk.utils;

import java.util.Map;

public class j_2 {
    public final String instanceName, adUnit, error;
    public final Map<String, Object> biddingData;
    public final long duration;

    public j_2(String instanceName, String adUnit, Map<String, Object> biddingData, long duration, String error) {
        this.instanceName = instanceName;
        this.adUnit = adUnit;
        this.biddingData = biddingData;
        this.duration = duration;
        this.error = error;
    }
}
