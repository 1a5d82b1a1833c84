/*
 * Stand-in for the Pangle (CSJ) ad SDK's feed ad type (not served; the ad service is not rebuilt). The
 * stand-in ad bridge loads no ad, so no instance is ever made.
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
