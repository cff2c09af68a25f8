/*
 * Immutable pairing of a string key with the EntryHandler registered under it.
 */
package unnamed;

public final class NamedEntry {
    private final String key;
    private final EntryHandler handler;

    public NamedEntry(String key, EntryHandler handler) {
        this.key = key;
        this.handler = handler;
    }

    public String getKey() {
        return key;
    }

    public EntryHandler getHandler() {
        return handler;
    }
}
