package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DependencyResolver {
    public static void topologicalSort(ArrayList list) {
        HashMap providers = new HashMap<>(list.size());
        int sorted = 0;
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object object = list.get(index);
            index++;
            ComponentSpec spec = (ComponentSpec) object;
            ComponentNode node = new ComponentNode(spec);
            for (QualifiedType type : (Set<QualifiedType>) spec.providedTypes) {
                boolean exclusive = spec.kind == 0;
                TypeKey key = new TypeKey(type, !exclusive);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set nodes = (Set) providers.get(key);
                if (!nodes.isEmpty() && exclusive) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                nodes.add(node);
            }
        }
        Iterator iterator = providers.values().iterator();
        while (iterator.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) iterator.next()) {
                for (DependencySpec dependency : (Set<DependencySpec>) node.component.dependencies) {
                    if (dependency.injection == 0) {
                        Set candidates = (Set) providers.get(new TypeKey(dependency.type, dependency.cardinality == 2));
                        if (candidates == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) candidates) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            sorted++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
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
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }
}
