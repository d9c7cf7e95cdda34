/*
 * Sets up the common card scanning screen. It reads the scan options from the intent, shows a
 * front or back tip, and attaches a SenseCamera whose frames come back to onPreviewFrame, which
 * each subclass must implement. The camera opens only later, when the preview surface is created.
 */
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensetime.sample.common.CameraPreviewView;
import com.sensetime.sample.common.OverlayView;
import com.sensetime.sample.common.SenseCamera;
import com.sinopharmholding_fl.eleasing.R;

/** A card scanning screen; each subclass hands the camera frames to its scanner. */
public abstract class AbstractIdCardActivity extends Activity implements Camera.PreviewCallback {
    /**
     * Static, so it is shared by all instances and set again by each onCreate; the trailing slash
     * lets file names be appended directly.
     */
    protected static String FILES_PATH;

    protected int mScanMode, mScanSide, mKeyRequires;

    protected SenseCamera mCamera;
    protected CameraPreviewView mCameraPreview;
    protected OverlayView mOverlayView;
    protected View mLoadingView;
    protected TextView mTipsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_scan);
        FILES_PATH = getFilesDir() + "/";
        // Each option is 0 when the extra is missing; only a scan side of 2 gives the back tip
        // below.
        mScanMode = getIntent().getIntExtra("extra_scan_mode", 0);
        mScanSide = getIntent().getIntExtra("extra_scan_side", 0);
        mKeyRequires = getIntent().getIntExtra("extra_key_require", 0);

        mCameraPreview = findViewById(R.id.camera_preview);
        mOverlayView = findViewById(R.id.overlay);
        mLoadingView = findViewById(R.id.loading);
        mTipsView = findViewById(R.id.tips);
        mTipsView.setText(mScanSide == 2 ? R.string.scan_tip_back : R.string.scan_tip_front);
        mCamera = new SenseCamera(mCameraPreview, this);
    }
}
