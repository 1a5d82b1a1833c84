/*
 * Parses a byte stream through StreamParser when called; the only constructor leaves the encoding
 * null, so the parser always receives null for it.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamReadCallable implements Callable {
    public final InputStream stream;
    public final String encoding;

    public StreamReadCallable(ByteArrayInputStream stream) {
        this.stream = stream;
        this.encoding = null;
    }

    @Override
    public final Object call() {
        return StreamParser.parse(this.stream, this.encoding);
    }
}
