/* Stand-in for the Playtime offer wall's exception (an ad service; see Playtime). */
package io.privonor.sdk;

public class PlaytimeException extends Exception {
    public PlaytimeException(String message) {
        super(message);
    }
}
