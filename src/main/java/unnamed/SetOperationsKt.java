/*
 * Returns a new insertion-ordered set holding the elements of set, then those of elements not
 * already present.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SetOperationsKt extends StringUtils {
    public static final <T> LinkedHashSet<T> plus(Set<? extends T> set, Set<? extends T> elements) {
        Intrinsics.checkNotNull(set, "<this>");
        Intrinsics.checkNotNull(elements, "elements");
        Number elementCount = Integer.valueOf(elements.size());
        // Sized from both counts: sets of 3 and 4 elements give 7, which goes to
        // CapacityUtils.mapCapacity.
        int expectedSize = elementCount != null ? elementCount.intValue() + set.size() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.mapCapacity(expectedSize));
        linkedHashSet.addAll(set);
        CapacityUtils.addAll(elements, linkedHashSet);
        return linkedHashSet;
    }
}
