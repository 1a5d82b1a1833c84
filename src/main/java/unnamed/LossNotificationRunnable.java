/*
 * When run, calls the owner's sender.sendLossNotification with 0, the reason captured at
 * construction, and null.
 */
package unnamed;

public final class LossNotificationRunnable implements Runnable {
    public final LossNotifier owner;
    public final int reason;

    public LossNotificationRunnable(LossNotifier lossNotifier, int i) {
        this.owner = lossNotifier;
        this.reason = i;
    }

    @Override
    public final void run() {
        this.owner.sender.sendLossNotification(0, this.reason, null);
    }
}
