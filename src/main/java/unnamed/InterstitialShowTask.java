/*
 * Runnable that shows the holder's interstitial ad full screen on the stored activity, reading the
 * ad only when it runs.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialShowTask implements Runnable {
    public final InterstitialAdHolder holder;
    public final Activity activity;

    public InterstitialShowTask(InterstitialAdHolder interstitialAdHolder, Activity activity) {
        this.holder = interstitialAdHolder;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.holder.interstitialAd;
        // When holder.interstitialAd is null at run time, the task does nothing.
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(this.activity);
        }
    }
}
