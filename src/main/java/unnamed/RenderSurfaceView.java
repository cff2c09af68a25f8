/*
 * Android View that keeps a reference to the FlutterEngine it was created with, and adds no
 * drawing of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import io.flutter.embedding.engine.FlutterEngine;

public final class RenderSurfaceView extends View {
    public final FlutterEngine host;

    public RenderSurfaceView(Context context, FlutterEngine host) {
        super(context);
        this.host = host;
    }
}
