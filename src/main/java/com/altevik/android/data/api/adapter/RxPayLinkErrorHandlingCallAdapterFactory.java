/*
 * Wraps Retrofit's RxJava 2 call adapter so that failures of Single and Completable calls reach
 * subscribers as ApiException values that carry a result code and a message. create() reads a
 * string array of code|message pairs into a map once, get() asks an async
 * RxJava2CallAdapterFactory for an adapter and wraps it, and adapt() then attaches an error
 * handler that sends each failure through parseApiErrorException. HTTP errors take their code and
 * text from the JSON error body, and the localized map text wins over the server text. Parse,
 * connection and timeout failures get fixed codes instead.
 */
package com.altevik.android.data.api.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.altevik.android.data.R;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.data.exception.ApiException;

import io.reactivex.Completable;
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

public class RxPayLinkErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private static final String TAG = "RxPayLinkErrorHandlingCallAdapterFactory";

    /**
     * Maps each result code to a localized message; it is built once in create() and shared by
     * every wrapper this factory returns, which only read from it.
     */
    private final ArrayMap<String,String> errors;
    /**
     * The async variant enqueues Retrofit calls instead of executing them on the subscribing
     * thread, and it decides which return types this factory supports.
     */
    private final RxJava2CallAdapterFactory originalCallAdapterFactory;

    private RxPayLinkErrorHandlingCallAdapterFactory(ArrayMap<String, String> errors) {
        this.errors = errors;
        originalCallAdapterFactory = RxJava2CallAdapterFactory.createAsync();
    }

    /**
     * Reads the error map from resources once, so the Context is used only here and is not kept.
     */
    public static CallAdapter.Factory create(Context context) {
        return new RxPayLinkErrorHandlingCallAdapterFactory(parseErrors(context));
    }

    /**
     * Each array entry is read as code|message. The bar is escaped because split takes a regex,
     * and the limit of 2 splits only at the first bar, so "E1|a|b" maps E1 to "a|b". When a code
     * repeats, the last entry's message is kept.
     */
    private static ArrayMap<String, String> parseErrors(Context context) {
        String[] errors = context.getResources().getStringArray(R.array.pay_link_errors);

        ArrayMap<String, String> map = new ArrayMap<>(errors.length);

        for (String error : errors) {
            String[] pair = error.split("\\|", 2);

            map.put(pair[0], pair[1]);
        }

        return map;
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        CallAdapter<?, ?> originalCallAdapter = originalCallAdapterFactory.get(type, annotations, retrofit);
        // Null means the RxJava factory does not handle this return type, and returning null lets
        // Retrofit try its next call adapter factory.
        if (originalCallAdapter == null) {
            return null;
        }
        // The raw cast drops the wildcard types so the wrapper can be parameterised, and every
        // wrapper receives the same shared errors map.
        return new RxCallAdapterWrapper<>((CallAdapter) originalCallAdapter, errors);
    }

    /**
     * Adapts one Retrofit method: response typing and call adaptation go to the wrapped adapter,
     * and only the error path is rewritten.
     */
    private static class RxCallAdapterWrapper<Entity> implements CallAdapter<Entity, Object> {
        private final CallAdapter<Entity, Object> wrappedCallAdapter;
        private final ArrayMap<String, String> errors;

        RxCallAdapterWrapper(CallAdapter<Entity, Object> wrappedCallAdapter, ArrayMap<String, String> errors) {
            this.wrappedCallAdapter = wrappedCallAdapter;
            this.errors = errors;
        }

        /**
         * Delegates so Retrofit converts the response body to the same type the wrapped adapter
         * expects.
         */
        @Override
        public Type responseType() {
            return wrappedCallAdapter.responseType();
        }

        @Override
        public Object adapt(@NonNull Call<Entity> call) {
            // The wrapped adapter builds the Rx type first, so successful values pass through
            // untouched.
            Object response = wrappedCallAdapter.adapt(call);

            // Single's onErrorResumeNext is used raw here, which is why the throwable has to be
            // cast to Throwable.
            if (response instanceof Single) {
                return ((Single) response).onErrorResumeNext((throwable)
                        -> Single.error(parseApiErrorException((Throwable) throwable)));
            } else if (response instanceof Completable) {
                return ((Completable) response).onErrorResumeNext((throwable)
                        -> Completable.error(parseApiErrorException(throwable)));
            }

            // Other Rx types, such as Observable, Flowable or Maybe, are returned as they are, so
            // their errors are not mapped.
            return response;
        }

        /**
         * HTTP errors are checked first, then JSON, connection and timeout failures, and each of
         * these becomes an ApiException. Any other throwable is returned unchanged, so it still
         * reaches the subscriber.
         */
        private Throwable parseApiErrorException(Throwable httpException) {
            if (httpException instanceof HttpException) {

                HttpException exception = (HttpException) httpException;

                // When the error body is null, the exception keeps an empty code, description and
                // group, and sendButtonHidden stays false.
                ResponseBody errorBody = exception.response().errorBody();

                String resultCode = "";
                String resultDesc = "";
                String errorGroup = "";

                boolean sendButtonHidden = false;

                // The URL of the request that produced the error response is recorded in the
                // exception for every HTTP failure.
                String url = exception.response().raw().request().url().toString();

                if (errorBody != null) {

                    String bodyString = null;

                    try {
                        // string() consumes the body, so it can be read only once. Keeping the
                        // text in bodyString lets the catch block log it.
                        bodyString = errorBody.string();

                        JSONObject jsonError = new JSONObject(bodyString);

                        // getString throws JSONException when resultDesc or resultCode is missing,
                        // which sends control to the catch block. errorGroup and sendButtonHidden
                        // are optional and fall back to UNKNOWN and false.
                        resultDesc = jsonError.getString("resultDesc");
                        resultCode = jsonError.getString("resultCode");
                        errorGroup = jsonError.optString("errorGroup", "UNKNOWN");

                        sendButtonHidden = jsonError.optBoolean("sendButtonHidden", false);

                        // A localized message for the result code takes precedence over the server text
                        String newResultDesc = errors.get(resultCode);

                        // isEmpty also covers codes that are absent from the map, where get
                        // returns null, so in that case the server text is kept.
                        if (!TextUtils.isEmpty(newResultDesc)) {
                            resultDesc = newResultDesc;
                        }

                    } catch (JSONException | IOException e) {

                        // Nothing is logged when reading the body failed and bodyString stayed
                        // null. A parse failure always happens before errorGroup is assigned, so
                        // the group stays empty.
                        if (!TextUtils.isEmpty(bodyString)) {
                            Crashlytics.setCustomKey("API errorBody", bodyString);
                        }

                        // Any read or parse failure replaces both fields, so a plain-text body
                        // yields the code JSON_PARSE with the parser's message.
                        resultCode = "JSON_PARSE";
                        resultDesc = e.getMessage();
                    }
                }

                // exception.code() is the HTTP status, for example 404, while resultCode is the
                // code string from the server or from the fallback.
                ApiException apiException = new ApiException(url, resultDesc, exception.code(), resultCode, sendButtonHidden, errorGroup);
                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (httpException instanceof JSONException || httpException instanceof JsonParseException) {

                // Failures that are not HTTP errors use an empty URL, status -1, a fixed result
                // code and the original throwable. JSON and Gson parse errors both map to
                // JSON_PARSE, for example when the converter cannot read a success body.
                ApiException apiException = new ApiException("",
                        httpException.getMessage(), -1, "JSON_PARSE", httpException, true, "");

                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (httpException instanceof ConnectException) {

                // A ConnectException, such as a refused connection, maps to SERVER_NOT_RESPONDING.
                ApiException apiException = new ApiException("",
                        httpException.getMessage(), -1, "SERVER_NOT_RESPONDING", httpException, true, "");

                apiException.setCrashlyticStackTrace();

                return apiException;
            } else if (httpException instanceof SocketTimeoutException) {

                // SocketTimeoutException is not a ConnectException, so the earlier check never
                // catches it and it gets its own SOCKET_TIMEOUT code.
                ApiException apiException = new ApiException("",
                        httpException.getMessage(), -1, "SOCKET_TIMEOUT", httpException, true, "");

                apiException.setCrashlyticStackTrace();

                return apiException;
            }

            return  httpException;
        }

    }
}
