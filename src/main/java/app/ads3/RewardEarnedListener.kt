package app.ads3

import adapi.Reward
import adapi.RewardListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/** Hands the earned reward on as the app's Reward. */
class RewardEarnedListener(private val listener: RewardListener) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        listener.onRewardEarned(Reward(rewardItem.type, rewardItem.amount))
    }
}
