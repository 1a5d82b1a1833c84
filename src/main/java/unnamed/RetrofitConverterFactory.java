/*
 * Chooses built-in body converters by declared type: request bodies pass through when the type is
 * a RequestBody, and responses are kept as streaming or buffered bodies, closed and mapped to null
 * for Void, or closed and mapped to the shared UnitValue. Returning null for any other type leaves
 * the choice to other factories. The unitAvailable flag belongs to each factory and only ever
 * turns from true to false.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class RetrofitConverterFactory extends BodyConverter.Factory {
    public boolean unitAvailable = true;

    @Override
    @Nullable
    public final BodyConverter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RestClient retrofit) {
        // The raw type is tested with isAssignableFrom, so any subclass of RequestBody also
        // matches.
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            RestClient retrofit) {
        // Only the exact ResponseBody type matches here, not subclasses; with StreamingBody
        // present the body is returned unread and stays open for the caller, otherwise it is read
        // fully first.
        if (type == ResponseBody.class) {
            return TypeUtils.isAnnotationPresent(annotations, StreamingBody.class)
                    ? ResponseBodyIdentity.INSTANCE
                    : BufferingResponseBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }

        if (unitAvailable) {
            try {
                // Naming UnitValue can throw NoClassDefFoundError when that class is absent at
                // runtime, which is why the comparison sits inside the try.
                if (type == UnitValue.class) {
                    return UnitResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                unitAvailable = false; // Class is missing at runtime; skip this check from now on.
            }
        }

        return null;
    }

    public static final class ResponseBodyIdentity implements BodyConverter<ResponseBody, ResponseBody> {
        public static final ResponseBodyIdentity INSTANCE = new ResponseBodyIdentity();
        @Override public final ResponseBody convert(ResponseBody value) throws IOException {
            return value;
        }
    }

    public static final class BufferingResponseBodyConverter
            implements BodyConverter<ResponseBody, ResponseBody> {
        public static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        @Override public final ResponseBody convert(ResponseBody value) throws IOException {
            // The body is read completely into memory before returning, and the original is closed
            // in finally even if reading fails.
            try {
                // Buffer the entire body to avoid future I/O.
                Buffer buffer = new Buffer();
                value.source().readAll(buffer);
                // The copy keeps the original content type and content length but reads from the
                // in-memory buffer.
                return ResponseBody.create(value.contentType(), value.contentLength(), buffer);
            } finally {
                value.close();
            }
        }
    }

    public static final class VoidResponseConverter implements BodyConverter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override public final Void convert(ResponseBody value) throws IOException {
            // The body is closed at once because a Void result discards its content.
            value.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements BodyConverter<ResponseBody, UnitValue> {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override public final UnitValue convert(ResponseBody value) throws IOException {
            value.close();
            return UnitValue.instance;
        }
    }

    public static final class RequestBodyConverter implements BodyConverter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();
        @Override public final RequestBody convert(RequestBody value) throws IOException {
            return value;
        }
    }

    public static final class ToStringConverter implements BodyConverter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override public final String convert(Object value) throws IOException {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }
}
