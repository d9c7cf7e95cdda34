/*
 * init always reports an error; inputScanImage ignores every frame.
 */
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;

/** Stand-in for the OCR SDK's bank card scanner: it checks no licence, so it refuses every one. */
public final class BankCardApi {
    public static void init(String licensePath, String modelPath, OnBankCardScanListener listener) {
        listener.onError("Licence refused");
    }

    public static void inputScanImage(Context context, byte[] image, Camera.Size size, Rect bounds,
            int rotationDegrees) {
    }
}
