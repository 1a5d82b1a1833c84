/*
 * Groups a named list of ResultMapper shapes and keeps the list by reference; toString prints the
 * name followed by each shape's own toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ResultMapper {
    public final String name;
    public final List<ResultMapper> shapes;

    public ShapeGroup(final String name, final List<ResultMapper> shapes, final boolean hugeVar) {
        this.name = name;
        this.shapes = shapes;
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='"
                + this.name
                + "' Shapes: "
                + Arrays.toString(this.shapes.toArray())
                + "}";
    }
}
