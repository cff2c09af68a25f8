/*
 * Under Robolectric, checks how TouchExplorationListener updates the accessibility bridge and the
 * surface's willNotDraw flag when touch exploration changes. bridge.r holds the surface that the
 * listener reaches. The fields are rebuilt for each test, so each test gets a fresh engine,
 * surface, bridge and listener.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityManager;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.view.e;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchExplorationListenerTest {
    final AccessibilityManager manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
    final FlutterEngine engine = new FlutterEngine();
    final RenderSurfaceView surface = new RenderSurfaceView(RuntimeEnvironment.getApplication(), engine);
    final e bridge = new e();
    final TouchExplorationListener listener = new TouchExplorationListener(bridge, manager);

    @Test
    public void turningOffClearsNavigationAndFocusThenDrawsOnlyWhenNeeded() {
        bridge.r = new TaggedHolder(0, surface);
        bridge.s = true;
        bridge.features = 1;
        bridge.o = new e.Node();
        bridge.o.b = 5;
        // Turning exploration off while s is set must clear s and the navigation flag bit, drop
        // the focused node, send one event for its id 5, and stop the surface drawing.
        listener.onTouchExplorationStateChanged(false);
        assertFalse(bridge.s);
        assertEquals(0, bridge.features);
        assertNull(bridge.o);
        assertArrayEquals(new int[]{5, 256}, bridge.events.get(0));
        assertTrue(surface.willNotDraw());
        listener.onTouchExplorationStateChanged(true);
        assertFalse(surface.willNotDraw());
        // If the manager reports accessibility enabled, turning exploration off leaves drawing on.
        shadowOf(manager).setEnabled(true);
        listener.onTouchExplorationStateChanged(false);
        assertFalse(surface.willNotDraw());
        // With t set, s is kept, and drawing stays on even though the manager is disabled.
        bridge.t = true;
        bridge.s = true;
        shadowOf(manager).setEnabled(false);
        listener.onTouchExplorationStateChanged(false);
        assertTrue(bridge.s);
        assertFalse(surface.willNotDraw());
    }

    @Test
    public void softwareRenderingAlwaysDraws() {
        bridge.r = new TaggedHolder(0, surface);
        // Software rendering keeps the surface drawing, even after setWillNotDraw(true).
        engine.renderer.nativeBridge.softwareRendering = true;
        surface.setWillNotDraw(true);
        listener.onTouchExplorationStateChanged(false);
        assertFalse(surface.willNotDraw());
    }
}
