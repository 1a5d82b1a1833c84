/*
 * Adapts a splash click-eye listener to the Bridge protocol. Id 113101 builds an object from the
 * Bridge in slot 0 and reports ready-to-show, while 113102 and 113103 report a click and a close
 * with no arguments. Other ids dispatch nothing, and call returns null after running the pf hook.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import unnamed.ValueSetBuilder;

public class ry implements Bridge {

    private ValueSet pf;
    private final CSJSplashAd.SplashClickEyeListener tf;

    /**
     * values() later returns the DEFAULT_VALUES set stored here.
     */
    public ry(CSJSplashAd.SplashClickEyeListener clickEyeListener) {
        this.pf = ValueSetBuilder.DEFAULT_VALUES;
        this.tf = clickEyeListener;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        // A null listener ends the call here, before the pf hook is reached.
        if (tf == null) return null;

        switch (methodId) {
            case 113101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf clickEyeAd = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(valueSet.objectValue(0, Bridge.class));
                tf.onSplashClickEyeReadyToShow(clickEyeAd);
                break;
            case 113102:
                tf.onSplashClickEyeClick();
                break;
            case 113103:
                tf.onSplashClickEyeClose();
                break;
        }
        pf(methodId, valueSet, returnType);
        return null;
    }

    @Override
    public ValueSet values() {
        return pf;
    }

    // Hook for subclasses, invoked after every call.
    public void pf(int methodId, ValueSet valueSet, Class returnType) {

    }
}
