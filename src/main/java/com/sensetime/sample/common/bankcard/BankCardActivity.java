/*
 * Feeds every preview frame to BankCardApi, with the card frame mapped into camera pixels. It
 * answers the JavaScript caller through STPlugin's shared callback context and closes the screen
 * on success and on error alike.
 */
package com.sensetime.sample.common.bankcard;

import android.hardware.Camera;
import android.os.Bundle;

import com.sensetime.sample.common.idcard.AbstractIdCardActivity;
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;

import cordova.plugin.stplugin.STPlugin;

/** Scans a bank card, sends its number to the plugin callback and closes. */
public class BankCardActivity extends AbstractIdCardActivity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // FILES_PATH was set by the base onCreate, which has already run; mListener is already
        // assigned, because field initialisers run at construction.
        BankCardApi.init(FILES_PATH + "SenseID_OCR.lic", FILES_PATH + "SenseID_Ocr_Bankcard.model", mListener);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        BankCardApi.inputScanImage(this, data, mCamera.getPreviewSize(),
                mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getMaskBounds()),
                mCamera.getRotationDegrees());
    }

    private OnBankCardScanListener mListener = new OnBankCardScanListener() {
        @Override
        public void onError(String errorText) {
            // The error text is dropped, so the caller gets an empty error message.
            STPlugin.callbackContext.error("");
            BankCardActivity.this.finish();
        }

        @Override
        public void onSuccess(String cardNumber) {
            STPlugin.callbackContext.success(cardNumber);
            BankCardActivity.this.finish();
        }
    };
}
