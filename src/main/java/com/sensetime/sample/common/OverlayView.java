/*
 * Supplies the card frame rectangle, in view pixels, that the scanning screens convert to camera
 * coordinates.
 */
package com.sensetime.sample.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Lies over the camera preview and holds the card frame. */
public class OverlayView extends View {
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card frame, centred and nine tenths as wide as the view. */
    public Rect getMaskBounds() {
        int width = getWidth() * 9 / 10;
        // Keeps an 86:54 ratio using integer division, so a 1080x1920 view gives a 972x610 frame
        // at (54,655).
        int height = width * 54 / 86;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
