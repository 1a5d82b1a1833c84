package unnamed;

import com.google.errorprone.annotations.DoNotMock;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts completion listeners, each run on its associated executor.
 *
 * @param <V> The result type returned by this Future's {@code get} method
 */
@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ListenableFuture<V> extends Future<V> {

    /**
     * Each call pairs one listener with its own executor, so different listeners can run on
     * different executors.
     */
    void addListener(Runnable listener, Executor executor);
}
