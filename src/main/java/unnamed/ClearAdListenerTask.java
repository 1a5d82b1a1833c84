/*
 * Removes the interaction listener from the held interstitial ad and drops the reference. It does
 * nothing when the holder has no ad, so a second run has no effect.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;

public final class ClearAdListenerTask implements Runnable
{
    public final InterstitialHolder.AdState holder;

    public ClearAdListenerTask(InterstitialHolder.AdState holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        InterstitialHolder.AdState holder = this.holder;
        KsInterstitialAd interstitialAd = holder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(null);
            holder.interstitialAd = null;
        }
    }
}
