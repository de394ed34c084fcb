/*
 * Wraps Retrofit's async RxJava2 call adapter so that failed Single and Completable calls surface
 * as ApiException. HTTP errors are read from the JSON in the response body, with the message taken
 * from its "error" field. Connection, timeout and JSON failures get fixed codes, and every other
 * error passes through untouched. Retrofit calls get() once per service method, and the wrapper
 * maps errors inside adapt().
 */
package com.altevik.android.data.api.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxAdmitadErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory originalCallAdapterFactory;

    private RxAdmitadErrorHandlingCallAdapterFactory() {
        // createAsync makes the underlying Rx types run the call with enqueue, so no subscribeOn
        // is needed for the network work.
        originalCallAdapterFactory = RxJava2CallAdapterFactory.createAsync();
    }

    public static CallAdapter.Factory create() {
        return new RxAdmitadErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        CallAdapter<?, ?> originalCallAdapter = originalCallAdapterFactory.get(returnType, annotations, retrofit);
        // The RxJava2 factory returns null for return types that are not Rx types; passing that
        // null on lets Retrofit try its other adapter factories.
        if (originalCallAdapter == null) {
            return null;
        }
        // The raw cast is needed because the wildcard adapter cannot be matched to the wrapper's
        // type parameters.
        return new RxCallAdapterWrapper<>((CallAdapter) originalCallAdapter);
    }

    public static class RxCallAdapterWrapper<Entity> implements CallAdapter<Entity, Object> {

        private final CallAdapter<Entity, Object> wrappedCallAdapter;

        public RxCallAdapterWrapper(CallAdapter<Entity, Object> wrappedCallAdapter) {
            this.wrappedCallAdapter = wrappedCallAdapter;
        }

        @Override
        public Type responseType() {
            return wrappedCallAdapter.responseType();
        }

        @Override
        public Object adapt(@NonNull Call<Entity> call) {
            Object originalObject = wrappedCallAdapter.adapt(call);
            // Only Single and Completable get error mapping; Observable, Flowable and Maybe
            // adapters are returned unchanged.
            if (originalObject instanceof Single) {
                Single single = (Single) originalObject;
                return single.onErrorResumeNext(source -> mapSingleError(source));
            } else if (originalObject instanceof Completable) {
                Completable completable = (Completable) originalObject;
                return completable.onErrorResumeNext(throwable -> mapCompletableError(throwable));
            }
            return originalObject;
        }

        private Object mapSingleError(Object source) throws Exception {
            return Single.error(parseApiErrorException((Throwable) source));
        }

        private CompletableSource mapCompletableError(Throwable throwable) throws Exception {
            return Completable.error(parseApiErrorException(throwable));
        }

        private Throwable parseApiErrorException(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // string() below consumes this body, so nothing else can read it afterwards.
                ResponseBody responseBody = httpException.response().errorBody();
                String method = httpException.response().raw().request().url().toString();
                boolean transferPoints = false;
                String errorGroup = "";
                String code;
                String message;
                if (responseBody != null) {
                    String source = null;
                    try {
                        source = responseBody.string();
                        JSONObject jsonObject = new JSONObject(source);
                        // getString throws when "error" is missing, which sends the parse into the
                        // JSON_PARSE branch; "code" is optional and becomes an empty string when
                        // absent.
                        message = jsonObject.getString("error");
                        String errorCode = jsonObject.optString("code");
                        // errorGroup is UNKNOWN only when the body parsed; on a parse failure or
                        // with no body it stays empty.
                        errorGroup = jsonObject.optString("errorGroup", "UNKNOWN");
                        transferPoints = jsonObject.optBoolean("sendButtonHidden", false);
                        // Unsupported teleport responses get their own error code
                        code = message.contains("teleport API response is currently not being supported for affiliate program")
                                ? "ADMITAD_TELEPORT_ERROR" : errorCode;
                    } catch (JSONException | IOException e) {
                        // The raw body is attached only if it was read; an IOException from
                        // string() leaves source null, and nothing is logged.
                        if (!TextUtils.isEmpty(source)) {
                            Crashlytics.setCustomKey("API errorBody", source);
                        }
                        message = e.getMessage();
                        code = "JSON_PARSE";
                    }
                } else {
                    // Example: a 500 with no error body yields ApiException(url, "", 500,
                    // NO_ERROR_CODE, false, "").
                    code = "NO_ERROR_CODE";
                    message = "";
                }
                // Example: status 400 with body {"error":"Bad input","code":"E1"} gives message
                // Bad input, code E1, transferPoints false and errorGroup UNKNOWN.
                ApiException apiException = new ApiException(method, message, httpException.code(), code, transferPoints, errorGroup);
                apiException.setCrashlyticStackTrace();
                return apiException;
            }
            String source;
            // For non-HTTP failures, JSON errors from either org.json or Gson, refused connections
            // and timeouts are mapped to codes; anything else, such as an UnknownHostException, is
            // returned as is.
            if (throwable instanceof JSONException || throwable instanceof JsonParseException) {
                source = "JSON_PARSE";
            } else if (throwable instanceof ConnectException) {
                source = "SERVER_NOT_RESPONDING";
            } else if (throwable instanceof SocketTimeoutException) {
                source = "SOCKET_TIMEOUT";
            } else {
                return throwable;
            }
            // These errors have no URL or status, so the method is empty and the status is -1; the
            // original throwable is handed to the exception.
            ApiException apiException = new ApiException("", throwable.getMessage(), -1, source, throwable, true, "");
            apiException.setCrashlyticStackTrace();
            return apiException;
        }
    }
}
