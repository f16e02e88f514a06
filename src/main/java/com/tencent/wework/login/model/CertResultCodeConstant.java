/*
 * Holds one result code, SAR_OK for 0, which getResultCode returns as an int.
 */
package com.tencent.wework.login.model;

/** Result codes of the certificate service. */
public enum CertResultCodeConstant {
    SAR_OK(0);

    private final int resultCode;

    CertResultCodeConstant(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
