/*
 * Mutable map entry bound to its SortedArrayMap. It follows the Map.Entry contract for equality
 * and hashing, so it equals any entry with the same key and value.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class SortedEntry implements Map.Entry {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Object setValue(Object value) {
        // The map's mutability check runs before the value changes, so if the check throws, the
        // old value remains.
        map.ensureMutable();
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map.Entry e && Objects.equals(key, e.getKey()) && Objects.equals(value, e.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
        // specifies.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }
}
