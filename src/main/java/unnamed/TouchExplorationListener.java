package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager accessibilityManager;
    public final io.flutter.view.e bridge;

    public TouchExplorationListener(io.flutter.view.e bridge, AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        this.bridge = bridge;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
        if (bridge.t) return;
        if (!touchExplorationEnabled) {
            if (bridge.s) {
                bridge.s = false;
                bridge.l(io.flutter.view.b.ACCESSIBLE_NAVIGATION, false);
            }
            if (bridge.o != null) {
                bridge.g(bridge.o.b, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
                bridge.o = null;
            }
        }
        TaggedHolder holder = bridge.r;
        if (holder == null) return;
        boolean accessibilityEnabled = this.accessibilityManager.isEnabled();
        RenderSurfaceView surface = (RenderSurfaceView) holder.target;
        if (!surface.host.renderer.nativeBridge.getIsSoftwareRenderingEnabled()) {
            surface.setWillNotDraw(!accessibilityEnabled && !touchExplorationEnabled);
            return;
        }
        surface.setWillNotDraw(false);
    }
}
