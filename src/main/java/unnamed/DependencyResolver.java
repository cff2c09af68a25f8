package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyResolver {
    public static void topologicalSort(ArrayList<ComponentSpec> list) {
        HashMap<TypeKey, Set<ComponentNode>> providers = new HashMap<>(list.size());
        int sorted = 0;
        int size = list.size();
        int index = 0;
        while (index < size) {
            ComponentSpec spec = list.get(index);
            index++;
            ComponentNode node = new ComponentNode(spec);
            for (QualifiedType type : spec.providedTypes) {
                boolean exclusive = spec.kind == 0;
                TypeKey key = new TypeKey(type, !exclusive);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set<ComponentNode> nodes = providers.get(key);
                if (!nodes.isEmpty() && exclusive) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                nodes.add(node);
            }
        }
        Iterator<Set<ComponentNode>> iterator = providers.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : iterator.next()) {
                for (DependencySpec dependency : node.component.dependencies) {
                    if (dependency.injection == 0) {
                        Set<ComponentNode> candidates = providers.get(new TypeKey(dependency.type, dependency.cardinality == 2));
                        if (candidates == null) {
                            continue;
                        }
                        for (ComponentNode provider : candidates) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet<ComponentNode> allNodes = new HashSet<>();
        for (Set<ComponentNode> nodes : providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet<ComponentNode> roots = new HashSet<>();
        for (ComponentNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = roots.iterator().next();
            roots.remove(node);
            sorted++;
            for (ComponentNode dependency : node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        if (sorted == list.size()) {
            return;
        }
        // nodes still linked both ways form the cycle
        ArrayList<ComponentSpec> cycle = new ArrayList<>();
        for (ComponentNode node : allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }
}
