/*
 * Sends a loss notification carrying the stored price to the owner's ad, passing 0 and null as the
 * other arguments.
 */
package unnamed;

public final class LossNotificationRunnable2 implements Runnable {
    public final BiddingAdHolder owner;
    public final int price;

    public LossNotificationRunnable2(BiddingAdHolder owner, int price) {
        this.owner = owner;
        this.price = price;
    }

    @Override
    public final void run() {
        owner.ad.sendLossNotification(0, price, null);
    }
}
