package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap
extends AbstractMap {
    public static final int ZERO;
    public volatile EntrySetView entrySetCache;
    public boolean immutable;
    public Map overflow;
    public Map descendingOverflow;
    public List smallEntries;

    public static SortedArrayMap create() {
        SortedArrayMap m = new SortedArrayMap();
        m.smallEntries = Collections.emptyList();
        m.descendingOverflow = m.overflow = Collections.emptyMap();
        return m;
    }

    public final int binarySearch(Comparable comparable) {
        int n = this.smallEntries.size();
        int n2 = n - 1;
        int n3 = 0;
        if (n2 >= 0) {
            int n4 = comparable.compareTo(((SortedEntry) this.smallEntries.get(n2)).key);
            if (n4 > 0) {
                return -(n + 1);
            }
            if (n4 == 0) {
                return n2;
            }
        }
        do {
            if (n3 > n2) return -(n3 + 1);
            n = (n3 + n2) / 2;
            int n5 = comparable.compareTo(((SortedEntry) this.smallEntries.get(n)).key);
            if (n5 < 0) {
                n2 = n - 1;
                continue;
            }
            if (n5 <= 0) break;
            n3 = n + 1;
        } while (true);
        return n;
    }

    public final void ensureMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry entryAt(int n) {
        return (Map.Entry)this.smallEntries.get(n);
    }

    public final Set overflowEntrySet() {
        if (this.overflow.isEmpty()) {
            return Collections.emptySet();
        }
        return this.overflow.entrySet();
    }

    public final SortedMap overflowMap() {
        this.ensureMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        if (!this.smallEntries.isEmpty()) {
            this.smallEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        if (this.binarySearch((Comparable)object) >= 0) return true;
        if (!this.overflow.containsKey(object)) return false;
        return true;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, 0);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }
        SortedArrayMap other = (SortedArrayMap)o;
        int n = this.size();
        if (n != other.size()) {
            return false;
        }
        int n2 = this.smallEntries.size();
        if (n2 != other.smallEntries.size()) {
            return this.entrySet().equals(other.entrySet());
        }
        for (int i = 0; i < n2; ++i) {
            if (this.entryAt(i).equals(other.entryAt(i))) continue;
            return false;
        }
        if (n2 == n) {
            return true;
        }
        return this.overflow.equals(other.overflow);
    }

    @Override
    public final Object get(Object object) {
        Comparable comparable = (Comparable)object;
        int n = this.binarySearch(comparable);
        if (n >= 0) return ((SortedEntry) this.smallEntries.get(n)).value;
        return this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int n = this.smallEntries.size();
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            n2 += this.smallEntries.get(i).hashCode();
        }
        if (this.overflow.size() <= 0) return n2;
        return n2 + this.overflow.hashCode();
    }

    // The first 16 keys live in the sorted list, the rest in the overflow map.
    public final Object insert(Comparable comparable, Object object) {
        this.ensureMutable();
        int n = this.binarySearch(comparable);
        if (n >= 0) {
            return ((SortedEntry) this.smallEntries.get(n)).setValue(object);
        }
        this.ensureMutable();
        if (this.smallEntries.isEmpty() && !(this.smallEntries instanceof ArrayList)) {
            this.smallEntries = new ArrayList(16);
        }
        if (-(n + 1) >= 16) {
            return this.overflowMap().put(comparable, object);
        }
        if (this.smallEntries.size() == 16) {
            SortedEntry entry = (SortedEntry)this.smallEntries.remove(15);
            this.overflowMap().put(entry.key, entry.value);
        }
        this.smallEntries.add(-(n + 1), new SortedEntry(this, comparable, object));
        return null;
    }

    public final Object removeAt(int n) {
        this.ensureMutable();
        Object object = ((SortedEntry) this.smallEntries.remove(n)).value;
        if (!this.overflow.isEmpty()) {
            Iterator iterator = this.overflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry)iterator.next();
            this.smallEntries.add(new SortedEntry(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return object;
    }

    @Override
    public final Object put(Object comparable, Object object) {
        return this.insert((Comparable)comparable, object);
    }

    @Override
    public final Object remove(Object object) {
        this.ensureMutable();
        Comparable comparable = (Comparable)object;
        int m = this.binarySearch(comparable);
        if (m >= 0) {
            return this.removeAt(m);
        }
        if (this.overflow.isEmpty()) return null;
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        int n = this.smallEntries.size();
        return this.overflow.size() + n;
    }

    static {
        ZERO = 0;
    }
}
