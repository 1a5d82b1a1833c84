/*
 * Holds one color value and four float values, plus two shared JSON key sets built once through
 * JsonScanner.KeyBuilder.of.
 */
package unnamed;

public final class AdConfig {
    public ColorValue primarySlot;
    public FloatValue secondarySlot;
    public FloatValue tertiarySlot;
    public FloatValue quaternarySlot;
    public FloatValue quinarySlot;

    public static final JsonScanner.KeyBuilder EF_KEY = ((JsonScanner.KeyBuilder) null).of("ef");

    public static final JsonScanner.KeyBuilder NM_KEY = ((JsonScanner.KeyBuilder) null).of("nm", "v");
}
