/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as, for example, 2.0x3.0.
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
