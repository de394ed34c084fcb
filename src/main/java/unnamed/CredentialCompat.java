/*
 * Wraps android.credentials request builders and exception constructors in static methods, so
 * callers reach these platform types through one class. The setters work on the builder in place.
 * Of them, only setAlwaysSendAppInfoToProvider returns the builder, so callers can chain it. The
 * methods at the end have empty bodies and return at once.
 */
package unnamed;

import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public abstract class CredentialCompat {
    /**
     * Passes the arguments through positionally as type, credential data and candidate query data;
     * nothing is validated or copied here.
     */
    public static CreateCredentialRequest.Builder newCreateCredentialRequestBuilder(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }

    /**
     * Always passes true; this wrapper gives no way to set the flag to false.
     */
    public static CreateCredentialRequest.Builder setAlwaysSendAppInfoToProvider(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    /**
     * Sets the origin on the builder in place and returns nothing, so callers keep using their own
     * builder reference.
     */
    public static void setCreateOrigin(CreateCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static void setGetOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    /**
     * Each call adds one option to the builder; nothing here checks for or removes duplicates.
     */
    public static void addCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    /**
     * The same order of type and message applies to the other two exception factories.
     */
    public static CreateCredentialException newCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static GetCredentialException newGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }

    public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    /**
     * This and the four methods after it take no arguments, touch no state and return immediately.
     */
    public static void doNothing() {
    }

    public static void skip() {
    }

    public static void idle() {
    }

    public static void ignore() {
    }

    public static void noOperation() {
    }
}
