/*
 * Graph node wrapping a ComponentSpec and linking to the nodes it depends on and the nodes that
 * depend on it.
 */
package unnamed;

import java.util.HashSet;

public final class ComponentNode {
    public final ComponentSpec component;
    /**
     * The edge sets use identity equality, because this class keeps Object's equals.
     */
    public final HashSet<ComponentNode> dependencies = new HashSet<>();
    public final HashSet<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(ComponentSpec component) {
        this.component = component;
    }
}
