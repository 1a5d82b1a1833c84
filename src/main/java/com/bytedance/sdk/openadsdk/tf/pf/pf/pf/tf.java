/*
 * Adapts a splash card listener to the Bridge protocol. Id 112101 builds an object from the Bridge
 * in slot 0 and reports ready-to-show, 112102 reports a click and 112103 a close. The order of the
 * cases in the switch has no effect. Other ids dispatch nothing, and call returns null after
 * running the pf hook.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import unnamed.ValueSetBuilder;

public class tf implements Bridge {

    private final CSJSplashAd.SplashCardListener tf;
    private ValueSet pf;

    public tf(CSJSplashAd.SplashCardListener cardListener) {
        this.pf = ValueSetBuilder.DEFAULT_VALUES;
        this.tf = cardListener;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        // Without a listener nothing is dispatched and the pf hook is not reached.
        if (tf == null) return null;
        switch (methodId) {
            case 112102:
                tf.onSplashCardClick();
                break;
            case 112103:
                tf.onSplashCardClose();
                break;
            case 112101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf adCard = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(valueSet.objectValue(0, Bridge.class));
                tf.onSplashCardReadyToShow(adCard);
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
