package unnamed;

import androidx.annotation.Nullable;

/**
 * Exception that encapsulates a string detail message.
 */
public final class StringException extends RuntimeException {
    /**
     * reason may be null, which gives an exception with no detail message.
     */
    public StringException(@Nullable String reason) {
        super(reason);
    }
}
