/*
 * Single-method callback receiving an EntryEvent; NamedEntry keeps one beside a key.
 */
package unnamed;

public interface EntryHandler {
    void onEvent(EntryEvent event);
}
