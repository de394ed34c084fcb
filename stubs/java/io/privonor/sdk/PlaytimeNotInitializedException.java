/* Stand-in for the Playtime offer wall's not-initialized exception (an ad service; see Playtime). */
package io.privonor.sdk;

public class PlaytimeNotInitializedException extends PlaytimeException {
    public PlaytimeNotInitializedException(String message) {
        super(message);
    }
}
