/*
 * Runnable that sends a loss notification on the bid adapter's ad with the stored reason code,
 * reading adapter.ad only when it runs.
 */
package unnamed;

public final class LossNotifyTask2 implements Runnable {
    public final BidAdapter adapter;
    public final int reason;

    public LossNotifyTask2(BidAdapter bidAdapter, int reason) {
        this.adapter = bidAdapter;
        this.reason = reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.adapter.ad.sendLossNotification(0, this.reason, null);
    }
}
