package unnamed

import java.lang.annotation.Annotation

/**
 * An element that has annotations.
 */
interface Annotated {
    /**
     * All annotations of this element.
     */
    public val annotations: List<Annotation>
}
