/*
 * Holds a volatile target that post replaces, plus a static shared slot; the test reads the posted
 * message through that slot.
 */
package unnamed;

public final class TaggedHolder {
    public static TaggedHolder shared;
    public volatile Object target;

    public TaggedHolder(int tag, Object target) {
        this.target = target;
    }

    public void post(Object value) {
        target = value;
    }
}
