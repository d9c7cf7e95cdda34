/*
 * Receives the ID card scan outcomes.
 */
package com.sensetime.senseid.sdk.ocr.id;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;

/** Stand-in for the OCR SDK's ID card listener, which can't be had. */
public interface OnIdCardScanListener {
    void onError(String errorText, ResultCode errorCode);

    void onSuccess(String filePath, IdCardInfo info);

    void onOnlineCheckBegin();

    void onOneSideSuccess(IdCardInfo idCardInfo);
}
