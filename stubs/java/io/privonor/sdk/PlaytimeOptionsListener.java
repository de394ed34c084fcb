/* Stand-in for the Playtime offer wall's options listener (an ad service; see Playtime). */
package io.privonor.sdk;

public interface PlaytimeOptionsListener {
    void onSuccess();

    void onError(String error);
}
