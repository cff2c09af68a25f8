package unnamed;

import java.util.Set;

public final class ComponentSpec {
    public final Set providedTypes;
    public final int kind;
    public final Set dependencies;

    public ComponentSpec(Set providedTypes, int kind, Set dependencies) {
        this.providedTypes = providedTypes;
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component" + providedTypes;
    }
}
