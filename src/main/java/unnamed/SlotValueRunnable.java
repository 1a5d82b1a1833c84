/*
 * Defers one handler.handle call on the stored value set to whatever thread runs this runnable,
 * then records the class name and the stored context through Logger2.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class SlotValueRunnable implements Runnable {
    public final AdSlotHandler handler;
    public final Context context;
    public final MediationAdSlotValueSet valueSet;

        public SlotValueRunnable(AdSlotHandler handler, Context context, MediationAdSlotValueSet valueSet) {
        this.handler = handler;
        this.context = context;
        this.valueSet = valueSet;
    }

    @Override
    public final void run() {
        AdSlotHandler codeField2 = this.handler;
        Context adListener = this.context;
        // The context is not passed to handle; it goes only to the record call, which is skipped
        // if handle throws.
        codeField2.handle(this.valueSet);
        Logger2.record(SlotValueRunnable.class.getName(), adListener);
    }
}
