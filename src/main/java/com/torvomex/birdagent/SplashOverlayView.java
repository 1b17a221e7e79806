package com.torvomex.birdagent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Full-screen backdrop under the splash logo, one solid colour.
 */
public class SplashOverlayView extends View {
    public SplashOverlayView(Context context) {
        super(context);
        // Color.rgb gives an opaque colour, so nothing underneath shows through.
        setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
    }
}
