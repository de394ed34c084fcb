/*
 * Runtime exception that carries an API failure: the error text, HTTP status, a code string,
 * optional extra data and display or grouping flags. Every constructor funnels into the
 * eight-argument one. That constructor splits the method string into a host part (scheme, host,
 * port) and an endpoint part (path, query, fragment). It then builds the message as the endpoint
 * followed by the error in brackets. Equality and hashing look only at httpCode, code and the
 * endpoint, so exceptions from different hosts or with different error text can still compare
 * equal.
 */
package com.altevik.android.data.exception;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public class ApiException extends RuntimeException {

    /**
     * No constructor sets this field; it stays null unless assigned directly after construction.
     */
    public String extraData2;
    public final String error;
    public final String method;
    public final int httpCode;
    public final String code;
    public final String extraData;
    /**
     * Boxed from the boolean constructor argument, so it is never null when built through these
     * constructors.
     */
    public final Boolean hideSendBt;
    public final String errorGroup;
    public final String host;

    public ApiException(String method, String error, int httpCode, String code, boolean hideSendBt, String errorGroup) {
        this(method, error, httpCode, code, null, null, hideSendBt, errorGroup);
    }

    public ApiException(String method, String error, int httpCode, String code, String extraData, boolean hideSendBt, String errorGroup) {
        this(method, error, httpCode, code, extraData, null, hideSendBt, errorGroup);
    }

    public ApiException(String method, String error, int httpCode, String code, Throwable cause, boolean hideSendBt, String errorGroup) {
        this(method, error, httpCode, code, null, cause, hideSendBt, errorGroup);
    }

    public ApiException(String method, String error, int httpCode, String code, String extraData, Throwable cause, boolean hideSendBt, String errorGroup) {
        // splitMethod runs twice, once here through resolveEndpoint and once below, because super
        // must be the first statement. Example: with scheme https, host h, port 8443, path /v1/u
        // and query x=1, the endpoint is "/v1/u?x=1" and an error "bad" gives the message
        // "/v1/u?x=1[bad]". A null or empty method gives "[bad]".
        super(TextUtils.isEmpty(resolveEndpoint(method))
                ? "[" + error + "]"
                : resolveEndpoint(method) + "[" + error + "]", cause);
        final MethodParts parts = splitMethod(method);
        this.host = parts.getHost();
        this.method = parts.getEndpoint();
        this.error = error;
        this.httpCode = httpCode;
        this.code = code;
        this.extraData = extraData;
        this.hideSendBt = hideSendBt;
        this.errorGroup = errorGroup;
    }

    private static String resolveEndpoint(String method) {
        final MethodParts parts = splitMethod(method);
        return parts.getEndpoint();
    }

    private static MethodParts splitMethod(String method) {
        // Strings without "://", such as a bare path "/v1/user", are kept whole as the endpoint
        // with a null host, so relative paths pass through unchanged.
        if (TextUtils.isEmpty(method) || !method.contains("://")) {
            return new MethodParts(null, method);
        }
        try {
            final URI uri = new URI(method);
            // A string that parses but yields no scheme or host is treated the same way as a plain
            // endpoint.
            if (uri.getScheme() == null || uri.getHost() == null) {
                return new MethodParts(null, method);
            }
            final StringBuilder host = new StringBuilder();
            host.append(uri.getScheme()).append("://").append(uri.getHost());
            // getPort returns -1 when no port is written, so only an explicit port is added to the
            // host string, for example ":8443".
            if (uri.getPort() != -1) {
                host.append(":").append(uri.getPort());
            }
            final StringBuilder endpoint = new StringBuilder();
            final String endpointName = uri.getRawPath();
            if (!TextUtils.isEmpty(endpointName)) {
                endpoint.append(endpointName);
            }
            final String query = uri.getRawQuery();
            if (!TextUtils.isEmpty(query)) {
                endpoint.append("?").append(query);
            }
            final String fragment = uri.getRawFragment();
            if (!TextUtils.isEmpty(fragment)) {
                endpoint.append("#").append(fragment);
            }
            // An absolute URL with no path, query or fragment gets "/" as its endpoint, so this
            // branch never returns an empty endpoint.
            return new MethodParts(
                    host.toString(),
                    endpoint.length() > 0 ? endpoint.toString() : "/"
            );
        } catch (URISyntaxException e) {
            // Unparsable input falls back to the raw string as the endpoint, so building the
            // exception itself never throws a URISyntaxException.
            return new MethodParts(null, method);
        }
    }

    public String getError() {
        return error;
    }

    public String getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain ApiException, even
        // with the same httpCode, code and endpoint.
        if (o == null || getClass() != o.getClass()) return false;
        ApiException that = (ApiException) o;
        return httpCode == that.httpCode &&
                Objects.equals(code, that.code) &&
                Objects.equals(method, that.method);
    }

    @Override
    public int hashCode() {
        return Objects.hash(httpCode, code, method);
    }

    /**
     * Replaces the whole stack trace with one synthetic frame. Its class name is the message plus
     * ".ApiException(code)", its method name is "[httpCode]", its file is "ApiException(code)" and
     * its line is 0. Every instance with the same message, code and status therefore carries an
     * identical trace.
     */
    public void setCrashlyticStackTrace(){
        StackTraceElement[] elements = {
                new StackTraceElement(this.getMessage()+".ApiException("+code+")", "["+httpCode+"]", "ApiException("+code+")", 0)
        };
        this.setStackTrace(elements);
    }

    /**
     * Pair returned by splitMethod; host is null whenever the input was not an absolute URL with
     * both scheme and host.
     */
    public static final class MethodParts {
        private final String host;
        private final String endpoint;

        private MethodParts(String host, String endpoint) {
            this.host = host;
            this.endpoint = endpoint;
        }

        public String getHost() {
            return host;
        }

        public String getEndpoint() {
            return endpoint;
        }
    }
}
