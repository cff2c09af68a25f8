/*
 * Empty event type passed to EntryHandler.onEvent; it carries no data.
 */
package unnamed;

public final class EntryEvent {
}
