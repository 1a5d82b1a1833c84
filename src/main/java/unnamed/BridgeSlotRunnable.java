/*
 * Defers one loader.load call to whatever thread runs this runnable, using the loader, context and
 * value set fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class BridgeSlotRunnable implements Runnable {
    public final AdSlotLoader loader;
    public final Context context;
    public final MediationAdSlotValueSet valueSet;

    public BridgeSlotRunnable(AdSlotLoader loader, Context context, MediationAdSlotValueSet valueSet) {
        this.loader = loader;
        this.context = context;
        this.valueSet = valueSet;
    }

    @Override
    public final void run() {
    	AdSlotLoader loader = this.loader;
        Context callback = this.context;
        loader.load(callback, this.valueSet);
        // The record call runs only after load returns, so it is skipped if load throws.
        Logger2.record(BridgeSlotRunnable.class.getName(), callback);
    }
}
