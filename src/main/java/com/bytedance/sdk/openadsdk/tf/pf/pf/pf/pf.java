/*
 * Adapts a splash ad listener to the Bridge protocol: call maps ids 111101, 111102 and 111103 to
 * the show, click and close callbacks. Each callback gets an object built from the Bridge in slot
 * 0 of the ValueSet. Any other id dispatches nothing, every call returns null, and the pf hook
 * runs after dispatch.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import unnamed.ValueSetBuilder;

public class pf implements Bridge {

    private ValueSet pf;
    private final CSJSplashAd.SplashAdListener tf;

    public pf(CSJSplashAd.SplashAdListener listener){
        this.pf = ValueSetBuilder.DEFAULT_VALUES;
        this.tf = listener;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        // With no listener, call returns at once and the pf hook is skipped as well.
        if(tf == null) return null;
        switch (methodId){
            case 111101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf ad = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(valueSet.objectValue(0,Bridge.class));
                tf.onSplashAdShow(ad);
                break;
            case 111102:
                ad = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(valueSet.objectValue(0, Bridge.class));
                tf.onSplashAdClick(ad);
                break;
            case 111103:
                ad = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(valueSet.objectValue(0, Bridge.class));
                // Close also passes the int read from slot 1 of the same ValueSet.
                tf.onSplashAdClose(ad, valueSet.intValue(1));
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
