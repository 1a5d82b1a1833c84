/*
 * Runnable that sends a win notification on the bid result's ad, priced from the result's cpm when
 * it runs.
 */
package unnamed;

public final class WinNotifyTask implements Runnable {
    public final BidLoader.BidResult result;

    public WinNotifyTask(BidLoader.BidResult bidResult) {
        this.result = bidResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BidLoader.BidResult bidResult = this.result;
        // If getCpm returns a fractional value, the int cast drops the fraction, so 12.9 is sent
        // as 12.
        bidResult.ad.sendWinNotification((int) bidResult.getCpm());
    }
}
