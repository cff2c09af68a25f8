/*
 * Holds a single mutable initialized flag, shared by every holder of this object.
 */
package unnamed;

public final class CorePluginState {
    public boolean initialized;
}
