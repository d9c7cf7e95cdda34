/*
 * Converts a rectangle in view pixels into camera-frame pixels through the SenseCamera that stores
 * itself in mCamera, so it works only after that camera's surface has been created.
 */
package com.sensetime.sample.common;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Shows the camera preview, turned upright and stretched over the view. */
public class CameraPreviewView extends SurfaceView {
    SenseCamera mCamera;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Maps a rectangle of this view onto the camera frame that the view shows. */
    public Rect convertViewRectToCameraPreview(Rect viewRect) {
        Camera.Size size = mCamera.getPreviewSize();
        Matrix matrix = new Matrix();
        // Turned back as the sensor sees it, then scaled to the frame.
        matrix.setRotate(-mCamera.getRotationDegrees());
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        matrix.postTranslate(-rect.left, -rect.top);
        // E.g. a 1080x1920 view rotated by -90 spans 1920x1080 after the translate; with a
        // 1920x1080 preview both scales are 1, and view rect (54,655,1026,1265) maps to
        // (655,54,1265,1026).
        matrix.postScale(size.width / rect.width(), size.height / rect.height());
        rect.set(viewRect);
        matrix.mapRect(rect);
        Rect result = new Rect();
        rect.round(result);
        return result;
    }
}
