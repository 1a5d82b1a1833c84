/*
 * Holds one shared KeyBuilder made by of from five string keys.
 */
package unnamed;

public final class PrimaryKeys {
    public static final KeyReader.KeyBuilder keys = ((KeyReader.KeyBuilder) null).of("nm", "p", "s", "r", "hd");
}
