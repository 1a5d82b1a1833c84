/*
 * Relays the play-again condition result to a Bridge: the Bundle fills slot 0 of a one-slot
 * ValueSet sent as call 123101, and the return value is ignored.
 */
package com.bytedance.sdk.openadsdk.w.pf.pf.pf.pf;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetBuilder;

public class pf implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge pf;

    public pf(Bridge bridge) {
        // A null bridge is replaced by DEFAULT_BRIDGE.
        this.pf = bridge == null ? ValueSetBuilder.DEFAULT_BRIDGE : bridge;
    }


    @Override
    public void onConditionReturn(Bundle bundle) {
        ValueSetBuilder builder = ValueSetBuilder.create(1);
        builder.put(0, bundle);
        pf.call(123101, builder.build(), Void.class);
    }
}
