/*
 * Receives the scan outcome.
 */
package com.sensetime.senseid.sdk.ocr.bank;

/** Stand-in for the OCR SDK's bank card listener, which can't be had. */
public interface OnBankCardScanListener {
    void onError(String errorText);

    void onSuccess(String cardNumber);
}
