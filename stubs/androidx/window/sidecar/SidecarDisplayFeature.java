// Stand-in for the window sidecar's display feature: its type only.
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
