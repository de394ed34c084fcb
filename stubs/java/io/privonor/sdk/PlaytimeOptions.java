/* Stand-in for the Playtime offer wall's options (an ad service; see Playtime): user, SDK hash and params. */
package io.privonor.sdk;

public class PlaytimeOptions {
    private String userId;
    private String sdkHash;
    private PlaytimeParams params;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlaytimeOptions setSDKHash(String sdkHash) {
        this.sdkHash = sdkHash;
        return this;
    }

    public PlaytimeOptions setParams(PlaytimeParams params) {
        this.params = params;
        return this;
    }

    String getPlacement() {
        return params != null ? params.placement : null;
    }
}
