/*
 * Empty context type passed to EntryProcessor.process alongside an entry.
 */
package unnamed;

public final class ProcessContext {
}
