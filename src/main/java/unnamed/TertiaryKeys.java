/*
 * Holds two shared KeyBuilders, one made from a single key and one made from four keys.
 */
package unnamed;

public final class TertiaryKeys {
    public static final KeyReader.KeyBuilder keys = ((KeyReader.KeyBuilder) null).of("a");
    public static final KeyReader.KeyBuilder otherKeys = ((KeyReader.KeyBuilder) null).of("fc", "sc", "sw", "t");
}
