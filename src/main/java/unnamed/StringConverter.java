/*
 * Singleton converter that reads a whole OkHttp ResponseBody into a String.
 */
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class StringConverter implements IdResultHandler {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public final Object convert(Object value) throws IOException {
        // Input other than a ResponseBody throws ClassCastException, and read failures surface as
        // IOException; string() also closes the body.
        return ((ResponseBody) value).string();
    }
}
