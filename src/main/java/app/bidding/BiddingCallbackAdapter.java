/*
 * Turns each bidding-data callback into one entry on a BlockingQueue. Both onSuccess and onFailure
 * build a j_2 from the line item's c and d fields and a value taken from the log object, then add
 * it to the shared queue. A thread reading that queue therefore gets one entry per callback.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.j_2;

import java.util.Map;
import java.util.concurrent.BlockingQueue;

public final class BiddingCallbackAdapter implements BiddingDataCallback {

    public com.ironsource.mediationsdk.bidding.a_2 lineItemAdapter;

    public d_2 ironLog;

    public BlockingQueue blockingQueue;

    public BiddingCallbackAdapter(com.ironsource.mediationsdk.bidding.a_2 LineItemAdapter, d_2 ironLog, BlockingQueue blockingQueue) {
        this.lineItemAdapter = LineItemAdapter;
        this.ironLog = ironLog;
        this.blockingQueue = blockingQueue;
    }

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onFailure(String str) {
        com.ironsource.mediationsdk.bidding.a_2 adapter = this.lineItemAdapter;
        // Failure entries carry the error string in the last argument, with null where a success
        // entry carries the map.
        j_2 ironSourceBiddingData = new j_2(adapter.c, adapter.d, null, d_2.a(this.ironLog), str);
        // add throws IllegalStateException instead of waiting when a capacity-bounded queue is
        // full, so the entry would be lost.
        this.blockingQueue.add(ironSourceBiddingData);
    }

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onSuccess(Map<String, Object> map) {
        com.ironsource.mediationsdk.bidding.a_2 adapter = this.lineItemAdapter;
        // Success entries put the map in the third argument and null in the last, the reverse of
        // onFailure.
        j_2 ironSourceBiddingData = new j_2(adapter.c, adapter.d, map, d_2.a(this.ironLog), null);
        this.blockingQueue.add(ironSourceBiddingData);
    }
}
