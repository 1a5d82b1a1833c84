/*
 * Runnable that asks the holder to load the stored slot configuration and then logs this class's
 * name together with the context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class MediationSlotInitTask implements Runnable {
    public final InterstitialHolder holder;
    public final Context context;
    public final MediationAdSlotValueSet slotValueSet;

    public MediationSlotInitTask(InterstitialHolder interstitialHolder, Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.holder = interstitialHolder;
        this.context = context;
        this.slotValueSet = mediationAdSlotValueSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        // Loading runs first, so if loadSlot throws, the log call is skipped.
        this.holder.loadSlot(this.slotValueSet);
        Logger2.log(MediationSlotInitTask.class.getName(), context);
    }
}
