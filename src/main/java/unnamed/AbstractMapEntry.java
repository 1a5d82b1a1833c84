/*
 * Gives Map.Entry implementations value-based equality, hashing and text built only from getKey
 * and getValue, which subclasses supply. The three final methods call those getters on every use,
 * so their results follow the entry's current key and value.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public abstract K getKey();

    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public final boolean equals(@CheckForNull Object obj) {
        boolean equal = false;
        // Any Map.Entry can compare equal, whatever its class or type parameters. A null key or
        // value matches only a null through Objects.equals.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (java.util.Objects.equals(getKey(), entry.getKey()) && java.util.Objects.equals(getValue(), entry.getValue())) {
                equal = true;
            }
        }
        return equal;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        K key = getKey();
        V value = getValue();
        // XOR of the two hashes with null counted as 0, as Map.Entry specifies; a key hash of 97
        // with a null value gives 97.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return String.valueOf(getKey()) + "=" + String.valueOf(getValue());
    }
}
