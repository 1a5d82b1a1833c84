/*
 * Holds one shared KeyBuilder from five string keys, two of which, nm and hd, are also in
 * PrimaryKeys.
 */
package unnamed;

public final class SecondaryKeys {
    public static final KeyReader.KeyBuilder keys = ((KeyReader.KeyBuilder) null).of("nm", "c", "o", "tr", "hd");
}
