// Stand-in for the Flutter engine's accessibility bridge: its flags, focused node, surface holder and sent events.
package io.flutter.view;

import java.util.ArrayList;
import java.util.List;
import unnamed.TaggedHolder;

public final class e {
    public boolean t;
    public boolean s;
    public Node o;
    public TaggedHolder r;
    public int features;
    public final List<int[]> events = new ArrayList<>();

    public void l(b feature, boolean on) {
        if (on) features |= 1 << feature.ordinal();
        else features &= ~(1 << feature.ordinal());
    }

    public void g(int id, int type) {
        events.add(new int[]{id, type});
    }

    public static final class Node {
        public int b;
    }
}
