package com.oppo.mobad.api.listener;

/**
 * Stand-in for the ad SDK's rewarded video ad listener (not the vendor's code).
 */
public interface IRewardVideoAdListener extends IBaseAdListener {
    void onReward(String name, int amount, boolean verified);
}
