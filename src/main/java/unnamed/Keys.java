/*
 * Holds one shared JSON key set built from four key names.
 */
package unnamed;

public final class Keys {
    public static final JsonScanner.KeyBuilder keys = ((JsonScanner.KeyBuilder) null).of(
            "nm",
            "ind",
            "ks",
            "hd"
    );
}
