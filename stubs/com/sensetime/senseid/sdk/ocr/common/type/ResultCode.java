/*
 * Only LICENSE_REFUSED exists here.
 */
package com.sensetime.senseid.sdk.ocr.common.type;

/** Stand-in for the OCR SDK's result codes, which can't be had. */
public enum ResultCode {
    LICENSE_REFUSED
}
