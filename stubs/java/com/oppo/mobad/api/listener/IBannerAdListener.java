package com.oppo.mobad.api.listener;

/**
 * Stand-in for the ad SDK's banner ad listener (not the vendor's code).
 */
public interface IBannerAdListener extends IBaseAdListener {
}
