/*
 * Entry-set view over a SortedArrayMap that iterates the map's small entries list first and then
 * its overflow entry set, and delegates size to the map. Removal through the iterator checks
 * mutability and adjusts the index so that no entry is skipped.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;

    public EntrySetView(SortedArrayMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            // Index of the entry last returned; it is -1 before the first call to next.
            int position = -1;
            // True only between a next and the following remove, which allows one remove per next.
            boolean current;
            Iterator overflow;

            // The overflow iterator is created lazily on first use, and created again after it has
            // been discarded.
            Iterator overflow() {
                if (overflow == null) overflow = map.overflowEntrySet().iterator();
                return overflow;
            }

            public boolean hasNext() {
                return position + 1 < map.smallEntries.size() || overflow().hasNext();
            }

            public Object next() {
                current = true;
                // The index keeps counting past the small list, so remove can tell that the last
                // entry came from the overflow set.
                if (++position < map.smallEntries.size()) return map.smallEntries.get(position);
                return overflow().next();
            }

            public void remove() {
                if (!current) throw new IllegalStateException();
                current = false;
                map.ensureMutable();
                if (position < map.smallEntries.size()) {
                    // Post-decrement makes the next call read the same index again; for example,
                    // removing at 2 leaves position 1, so next reads index 2. The cached overflow
                    // iterator is dropped and rebuilt on demand.
                    map.removeAt(position--);
                    overflow = null;
                } else {
                    // Past the small list, removal is delegated to the overflow iterator.
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
