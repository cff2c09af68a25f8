// Stand-in for the Flutter engine: its renderer and the native bridge's software-rendering switch.
package io.flutter.embedding.engine;

public final class FlutterEngine {
    public final Renderer renderer = new Renderer();

    public static final class Renderer {
        public final NativeBridge nativeBridge = new NativeBridge();
    }

    public static final class NativeBridge {
        public boolean softwareRendering;

        public boolean getIsSoftwareRenderingEnabled() {
            return softwareRendering;
        }
    }
}
