/*
 * Runnable that sends a loss notification with the stored reason for the ad of one AdLoader entry.
 */
package unnamed;

public final class LossNotifyTask implements Runnable {
    public final AdLoader.AdEntry entry;
    public final int reason;

    public LossNotifyTask(AdLoader.AdEntry entry, int reason) {
        this.entry = entry;
        this.reason = reason;
    }

    @Override
    public final void run() {
        this.entry.ad.sendLossNotification(0, this.reason, null);
    }
}
