/*
 * Holds only a constructor that creates an ArraySet and a HashMap.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class CollectionsHolder {
    public CollectionsHolder() {
        new ArraySet();
        new HashMap();
    }
}
