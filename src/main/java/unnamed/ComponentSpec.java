/*
 * Describes a component by the qualified types it provides, an integer kind and its dependency
 * specs.
 */
package unnamed;

import java.util.Set;

public final class ComponentSpec {
    public final Set<QualifiedType> providedTypes;
    public final int kind;
    public final Set<DependencySpec> dependencies;

    public ComponentSpec(Set<QualifiedType> providedTypes, int kind, Set<DependencySpec> dependencies) {
        this.providedTypes = providedTypes;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        // Prints "Component" followed by the provided-type set, whose elements print as bare
        // names.
        return "Component" + providedTypes;
    }
}
