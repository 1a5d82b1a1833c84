/*
 * Sends a win notification for the notifier's ad, passing the value of getCpm() cast to an int.
 */
package unnamed;

public final class WinNotifyTask2 implements Runnable
{
    public final LossNotifier task;

    public WinNotifyTask2(LossNotifier lossNotifier) {
        this.task = lossNotifier;
    }

    @Override
    public final void run() {
        LossNotifier task = this.task;
        task.ad.sendWinNotification((int) task.getCpm());
    }
}
