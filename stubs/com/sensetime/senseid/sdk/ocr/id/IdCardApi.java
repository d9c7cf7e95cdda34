/*
 * init always reports LICENSE_REFUSED; setScanOptions and inputScanImage do nothing.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/** Stand-in for the OCR SDK's ID card scanner: it checks no licence, so it refuses every one. */
public final class IdCardApi {
    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
            OnIdCardScanListener listener) {
        listener.onError("Licence refused", ResultCode.LICENSE_REFUSED);
    }

    public static void setScanOptions(int scanMode, int scanSide, int keyRequires) {
    }

    public static void inputScanImage(Context context, byte[] image, Camera.Size size, Rect bounds,
            int rotationDegrees) {
    }
}
