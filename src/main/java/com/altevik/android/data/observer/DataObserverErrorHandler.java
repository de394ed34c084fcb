/*
 * Sorts an error from a data-layer observer and forwards it to the matching DataObserverInterface
 * callback, recording it in Crashlytics when the observer allows it. The checks run in a fixed
 * order. An auth-refresh cancellation comes first, with no stack trace and no logging. A
 * DBException, an ApiException, an UnknownHostException and everything else follow. Network errors
 * are never sent to Crashlytics. For API errors, path segments containing digits are replaced with
 * id1, id2 and so on before logging, with the original values stored as custom keys, so the same
 * endpoint logs one method string.
 */
package com.altevik.android.data.observer;

import android.text.TextUtils;

import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.exception.AuthRefreshCanceledException;
import com.altevik.android.domain.exception.DBException;

import java.net.UnknownHostException;
import java.util.regex.Pattern;

public class DataObserverErrorHandler {

    private final DataObserverInterface dataObserverInterface;

    public DataObserverErrorHandler(DataObserverInterface dataObserverInterface) {
        super();
        this.dataObserverInterface = dataObserverInterface;
    }


    private void logApiException(ApiException apiException){
        Crashlytics.setCustomKey("method", apiException.method);
        if (apiException.getMessage() != null) {
            Crashlytics.setCustomKey("error_message", apiException.error);
        }
        Crashlytics.setCustomKey("code", apiException.code);
        Crashlytics.recordException(apiException);
    }

    public void handleError(Throwable throwable) {


        if (AuthRefreshCanceledException.class.isInstance(throwable)) {
            dataObserverInterface.onAuthRefreshCanceled(throwable);
        } else {
            // printStackTrace runs for every error except an auth-refresh cancellation, including
            // network errors.
            throwable.printStackTrace();
            if (DBException.class.isInstance(throwable)) {
                final DBException dbException = (DBException) throwable;

                // logExceptionWithCrashlytics defaults to true in the interface, so each observer
                // must override it to opt out.
                if (dataObserverInterface.logExceptionWithCrashlytics(throwable)) {
                    Crashlytics.recordException(throwable);
                }

                dataObserverInterface.onDBError(dbException);
            } else if (ApiException.class.isInstance(throwable)) {
                final ApiException apiException = (ApiException) throwable;

                if (dataObserverInterface.logExceptionWithCrashlytics(throwable)) {
                    // Example: method "/v1/users/123/cards/ab7" splits into "", "v1", "users",
                    // "123", "cards", "ab7". The segments "v1", "123" and "ab7" contain digits and
                    // become id1, id2 and id3, with keys id1=v1, id2=123, id3=ab7 set. The logged
                    // method is "/id1/users/id2/cards/id3".
                    if (!TextUtils.isEmpty(apiException.method) && apiException.method.matches(".*\\d.*")){
                        // A limit of -1 keeps empty leading and trailing segments, so the join
                        // below restores every original slash.
                        String[] parts = apiException.method.split("/", -1);
                        if (parts.length > 0){
                            int i = 0;
                            String replaced = apiException.method;
                            for (int k = 0; k < parts.length; k++) {
                                String part = parts[k];
                                if (part.matches(".*\\d.*")){
                                    i++;
                                    parts[k] = "id" + i;
                                    Crashlytics.setCustomKey("id"+i, part);
                                }
                            }
                            replaced = TextUtils.join("/", parts);
                            // The rebuilt exception keeps error, httpCode, code, hideSendBt and
                            // errorGroup but not extraData or the cause. The method already has
                            // its host stripped and contains no "://", so the new host is null.
                            final ApiException apiExceptionNew = new ApiException(
                                    replaced, apiException.error, apiException.httpCode, apiException.code, apiException.hideSendBt, apiException.errorGroup);
                            // The synthetic trace is built from the message holding the sanitized
                            // endpoint, so equal endpoints, codes and statuses log identical
                            // traces.
                            apiExceptionNew.setCrashlyticStackTrace();

                            logApiException(apiExceptionNew);
                        }else {
                            logApiException(apiException);
                        }
                    }else {
                        logApiException(apiException);
                    }
                }

                // Only the codes TOKEN_EXPIRED and UNAUTHORIZED go to onAuthException; any logging
                // has already happened before either callback runs.
                if ("TOKEN_EXPIRED".equals(apiException.code) || "UNAUTHORIZED".equals(apiException.code)) {
                    dataObserverInterface.onAuthException(apiException);
                } else {
                    dataObserverInterface.onApiError(apiException);
                }
            } else if (UnknownHostException.class.isInstance(throwable)) {
                //Eсли нет подключения к интернету
                dataObserverInterface.onNetworkConnectionError(throwable);

            } else {
                // Unlike the DB and API branches, the callback here runs before the Crashlytics
                // record.
                dataObserverInterface.onUndefinedError(throwable);
                if (dataObserverInterface.logExceptionWithCrashlytics(throwable)) {
                    Crashlytics.recordException(throwable);
                }
            }
        }
    }

}
