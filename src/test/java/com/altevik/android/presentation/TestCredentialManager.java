package com.altevik.android.presentation;

import android.content.Context;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CreateCredentialResponse;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's credential service (android.credentials.CredentialManager), which Robolectric serves with
 * nothing behind it, so that its requests never answer: a stand-in for a device with no password
 * provider, which ends a request to save a credential or to get one with its error.
 */
@Implements(value = CredentialManager.class, minSdk = 34)
public class TestCredentialManager {

    @Implementation
    protected void createCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialException(CreateCredentialException.TYPE_NO_CREATE_OPTIONS)));
    }

    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        executor.execute(() -> callback.onError(new GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL)));
    }
}
