// Stand-in for IronSource's internal bidding-data callback (com.ironsource.mediationsdk.bidding), which no registry serves.
package com.ironsource.mediationsdk.bidding;

import java.util.Map;

public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> biddingData);

    void onFailure(String error);
}
