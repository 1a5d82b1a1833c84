/*
 * Runnable that destroys the interstitial ad held by a LossNotifier and clears that reference.
 */
package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialDestroyTask implements Runnable {
    public final LossNotifier notifier;

    public InterstitialDestroyTask(LossNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        LossNotifier lossNotifier = this.notifier;
        UnifiedInterstitialAD interstitialAd = lossNotifier.interstitialAd;
        // Nulling the field after destroy makes a repeated run do nothing.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            lossNotifier.interstitialAd = null;
        }
    }
}
