/*
 * Static factories that build credential-request builders and a grapheme-cluster segment finder,
 * plus a cast to SegmentFinder; no method keeps state, so calls are independent and can come in
 * any order.
 */
package unnamed;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialResponse;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ApiObjectFactory {
    /**
     * Arguments go straight to the platform builder in the same order, so the type string comes
     * first and the two bundles follow.
     */
    public static CredentialOption.Builder newCredentialOption(String type, Bundle credentialRetrievalData, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, credentialRetrievalData, candidateQueryData);
    }

    public static void newCreateCredentialResponseBuilder() {
        new BeginCreateCredentialResponse.Builder();
    }

    public static void newGetCredentialResponseBuilder() {
        new BeginGetCredentialResponse.Builder();
    }

    public static GetCredentialRequest.Builder newGetCredentialRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void doNothing() {
    }

    public static void doNothingAgain() {
    }

    /**
     * An object of any other type makes this throw ClassCastException; null passes through as
     * null.
     */
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
