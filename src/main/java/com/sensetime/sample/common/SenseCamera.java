/*
 * Opens the first back-facing camera whenever the preview surface is created, shows its frames on
 * that surface and passes each frame to the given callback. It releases the camera when the
 * surface goes away. The constructor links itself into the preview, so CameraPreviewView can read
 * the preview size and rotation from it.
 */
package com.sensetime.sample.common;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/** The back camera, open while the preview's surface exists; frames go to the callback. */
public class SenseCamera implements SurfaceHolder.Callback {
    private final Camera.PreviewCallback mCallback;
    private final Camera.CameraInfo mInfo = new Camera.CameraInfo();
    private Camera mCamera;
    private Camera.Size mPreviewSize;

    public SenseCamera(CameraPreviewView preview, Camera.PreviewCallback callback) {
        mCallback = callback;
        preview.mCamera = this;
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // mInfo is refilled for each camera, and the loop stops as soon as one opens, so mInfo
        // keeps that camera's orientation for getRotationDegrees; if no camera faces back, nothing
        // is opened.
        for (int i = 0; i < Camera.getNumberOfCameras() && mCamera == null; i++) {
            Camera.getCameraInfo(i, mInfo);
            if (mInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCamera = Camera.open(i);
                mPreviewSize = mCamera.getParameters().getPreviewSize();
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                mCamera.setDisplayOrientation(mInfo.orientation);
                mCamera.setPreviewCallback(mCallback);
                mCamera.startPreview();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.release();
            // Cleared so that a later surfaceCreated opens the camera again.
            mCamera = null;
        }
    }

    public Camera.Size getPreviewSize() {
        return mPreviewSize;
    }

    public int getRotationDegrees() {
        return mInfo.orientation;
    }
}
