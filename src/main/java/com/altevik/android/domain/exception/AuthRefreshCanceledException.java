/*
 * Unchecked exception for a canceled auth refresh, with a fixed message.
 */
package com.altevik.android.domain.exception;

public class AuthRefreshCanceledException extends RuntimeException {
    public AuthRefreshCanceledException() {
        super("Auth refresh canceled");
    }
}
