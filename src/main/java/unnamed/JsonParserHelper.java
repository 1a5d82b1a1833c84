/*
 * Turns a JsonStreamReader into a JsonElement and maps end-of-input and read errors to Gson's
 * exception types. Also supplies a Writer that forwards characters to any Appendable.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonParserHelper {
    /**
     * A reader format error or a bad number becomes JsonSyntaxException, and any other I/O error
     * becomes JsonIOException.
     */
    public static JsonElement parse(JsonStreamReader reader) throws JsonParseException {
        boolean peeked = false;
        try {
            reader.peek();
            // Set only after peek returns, which is how the EOF handler tells input with no token
            // apart from input that ends partway through a value.
            peeked = true;
            return TypeAdapters.B.read(reader);
        } catch (EOFException e) {
            // An empty document yields JsonNull; running out of input later is a syntax error.
            if (peeked) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (JsonFormatException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            // The EOFException catch has to come before this one, since EOFException is an
            // IOException.
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            throw new JsonSyntaxException(e4);
        }
    }

    /**
     * Writer adapter over an Appendable. close and flush leave the Appendable untouched, and one
     * CharArraySequence is reused for every array write, so an instance must not be shared across
     * threads.
     */
    public static final class AppendableWriter extends Writer {

        public final Appendable appendable;
        public final CharArraySequence sequence = new CharArraySequence();

        /**
         * Shows a char array as a CharSequence without copying; length is the whole array, not
         * just the range being written.
         */
        public static final class CharArraySequence implements CharSequence {

            public char[] chars;

            @Override // java.lang.CharSequence
            public final char charAt(int i) {
                return this.chars[i];
            }

            @Override // java.lang.CharSequence
            public final int length() {
                return this.chars.length;
            }

            @Override // java.lang.CharSequence
            public final CharSequence subSequence(int start, int end) {
                // Copies chars from start up to end, exclusive, into a new String.
                return new String(this.chars, start, end - start);
            }
        }

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override // java.io.Writer
        public final void close() {
        }

        @Override // java.io.Writer, java.io.Flushable
        public final void flush() {
        }

        @Override // java.io.Writer
        public final void write(char[] buffer, int offset, int length) throws IOException {
            CharArraySequence charArraySequence = this.sequence;
            charArraySequence.chars = buffer;
            // append takes an end index, not a length: offset 2 and length 3 give end 5, which
            // appends chars 2 through 4. The buffer stays referenced until the next write replaces
            // it.
            this.appendable.append(charArraySequence, offset, length + offset);
        }

        @Override // java.io.Writer
        public final void write(int c) throws IOException {
            // The char cast keeps only the low 16 bits of c.
            this.appendable.append((char) c);
        }
    }
}
