/*
 * Stand-in for HMS Core's ResolvableApiException (which no registry here serves). On a device HMS
 * hands a screen with it that lets the user fix the setting; here there is no such screen, so
 * startResolutionForResult always throws SendIntentException, which the callers catch.
 */
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

import com.huawei.hms.support.api.client.Status;

public class ResolvableApiException extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution available: " + mStatus.getStatusMessage());
    }
}
