/*
 * Each run takes exactly one post from its own queue and hands it to the EventBus, so each run
 * needs one post queued beforehand.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events in background.
 */
public final class PendingPostRunnable implements Runnable {
    public final PostQueue queue;
    public final EventBus subscriber;

    public PendingPostRunnable(EventBus eventBus) {
        this.subscriber = eventBus;
        queue = new PostQueue();
    }

    @Override
    public final void run() {
        QueuedPost pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        subscriber.deliver(pendingPost);
    }

}
