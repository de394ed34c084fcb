package com.fenronor.jedai.core.internal;

/**
 * Codes the SDK files its errors under.
 */
public enum ErrorCodes {
    DEFAULT(0);

    public final int code;

    ErrorCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
