/*
 * Picks the hostname check used for a TLS connection. Codes 1 and 2 delegate to the network
 * module's primary or secondary verifier. Code 0 and every other code use the platform's default
 * HttpsURLConnection verifier.
 */
package unnamed;

import com.altevik.android.data.api.NetworkModule;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierDispatcher implements HostnameVerifier {
    // Selects which module's verifier is used.
    public final int type;

    public HostnameVerifierDispatcher(int i) {
        this.type = i;
    }

    public final boolean verify(String str, SSLSession sSLSession) {
        switch (this.type) {
            case 0:
                // The default verifier is fetched on every call, so a later change to the global
                // default takes effect here.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
            case 1:
                return NetworkModule.verifyPrimaryHostname(str, sSLSession);
            case 2:
                return NetworkModule.verifySecondaryHostname(str, sSLSession);
            default:
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
        }
    }
}
