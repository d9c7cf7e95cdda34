/*
 * Scans identity cards from the camera preview and returns the recognized fields to a plugin
 * callback as JSON. onPostCreate initializes the scanning API with license and model files from
 * FILES_PATH, registers mListener and applies the scan options; after that, onPreviewFrame feeds
 * each frame to it. The listener then either reports an error, builds a JSON result with Base64
 * PNG images, spins a loading view during the online check, or updates the tip text after one side
 * is done. onError and onSuccess both finish the activity after calling back.
 */
package com.sensetime.sample.common.idcard;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;
import com.sinopharmholding_fl.eleasing.R;

import cordova.plugin.stplugin.STPlugin;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class IdCardActivity extends AbstractIdCardActivity {
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        String licensePath = FILES_PATH + "SenseID_OCR.lic";
        String modelPath = FILES_PATH + "SenseID_Ocr_Idcard.model";

        // mListener is a field initializer, so it is already assigned when onPostCreate runs and
        // init receives a non-null listener.
        IdCardApi.init(licensePath, modelPath, API_KEY, API_SECRET, mListener);

        // Options come from inherited fields and are applied only after init has loaded the
        // license and model.
        IdCardApi.setScanOptions(mScanMode, mScanSide, mKeyRequires);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The overlay mask bounds are converted from view coordinates into camera preview
        // coordinates, so the scan region matches the pixels in the frame data.
        IdCardApi.inputScanImage(this, data, mCamera.getPreviewSize(),
                mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getMaskBounds()),
                mCamera.getRotationDegrees());
    }

    private OnIdCardScanListener mListener = new OnIdCardScanListener() {
        @Override
        public void onError(String errorText, ResultCode errorCode) {
            // An error sends an empty message to the plugin callback and closes the scanner.
            STPlugin.callbackContext.error("");
            IdCardActivity.this.finish();
        }

        @Override
        public void onSuccess(String filePath, IdCardInfo info) {
            // The defaults are empty strings, so both image keys are still present when a side was
            // not scanned or its bitmap is null.
            String frontImgStr = "";
            String backImgStr = "";

            if (info != null) {
                JSONObject returnObj = new JSONObject();

                try {
                    // Side values: 0 = front and back, 1 = front, 2 = back
                    if (info.getSide() == 2 || info.getSide() == 0) {
                        if (info.getBackImage() != null) {
                            Bitmap bitmapImg = info.getBackImage();
                            // The buffer is presized to the bitmap's raw byte count. For PNG,
                            // Android ignores the quality value of 100.
                            ByteArrayOutputStream baos = new ByteArrayOutputStream(
                                    bitmapImg.getByteCount());
                            bitmapImg.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            baos.close();

                            // NO_WRAP yields one line of Base64 with no newlines, which is then
                            // stored as a JSON string value.
                            backImgStr = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                        }
                    }

                    if (info.getSide() == 1 || info.getSide() == 0) {
                        if (info.getFrontImage() != null) {
                            Bitmap bitmapImg = info.getFrontImage();
                            ByteArrayOutputStream baos = new ByteArrayOutputStream(
                                    bitmapImg.getByteCount());
                            bitmapImg.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            baos.close();

                            frontImgStr = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                        }
                    }

                    returnObj.put("frontImg", frontImgStr);
                    returnObj.put("backImg", backImgStr);
                    returnObj.put("nation", info.getNation());
                    returnObj.put("name", info.getName());
                    returnObj.put("gender", info.getGender());
                    returnObj.put("address", info.getAddress());
                    returnObj.put("number", info.getNumber());
                    returnObj.put("authority", info.getAuthority());
                    returnObj.put("limit", info.getTimeLimit());
                    // The birthday parts are joined with hyphens as returned, e.g. 1990, 5 and 3
                    // give "1990-5-3".
                    returnObj.put("birthday", info.getBirthdayYear() + "-" + info.getBirthdayMonth() + "-" + info.getBirthdayDay());
                } catch (Exception e) {
                }

                // Success is sent with whatever keys were put before any exception, because the
                // catch block is empty.
                STPlugin.callbackContext.success(returnObj.toString());
            }
            else {
                // A null info is reported as an error with an empty message.
                STPlugin.callbackContext.error("");
            }

            // The activity finishes after either callback.
            IdCardActivity.this.finish();
        }

        @Override
        public void onOnlineCheckBegin() {
            mLoadingView.setVisibility(View.VISIBLE);

            // Spin the loading view by restarting the rotation on each end
            mLoadingView.animate()
                    .rotationBy(-360)
                    .setDuration(350)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Stops the rotation chain once the activity is finishing, since each
                            // end otherwise starts another turn.
                            if (isFinishing()) {
                                return;
                            }
                            // The rotation is reset to 0 before each -360 turn, so the angle stays
                            // within one turn.
                            mLoadingView.setRotation(0);
                            mLoadingView.animate().rotationBy(-360)
                                    .setDuration(350)
                                    .setListener(this)
                                    .start();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
        }

        @Override
        public void onOneSideSuccess(final IdCardInfo idCardInfo) {
            // Posting runs the text change through the view's message queue on the UI thread.
            mTipsView.post(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(R.string.scan_success);
                }
            });

            // After 1000 ms the tip asks for the other side: when side 1 (front) was scanned it
            // prompts for the back, otherwise for the front.
            mTipsView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(idCardInfo.getSide() == 1 ? R.string.scan_tip_back: R.string.scan_tip_front);
                }
            }, 1000);
        }
    };
}
