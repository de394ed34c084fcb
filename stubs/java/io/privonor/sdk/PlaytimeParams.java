/* Stand-in for the Playtime offer wall's params (an ad service; see Playtime): the placement. */
package io.privonor.sdk;

public class PlaytimeParams {
    final String placement;

    PlaytimeParams(String placement) {
        this.placement = placement;
    }

    public static class Builder {
        private String placement;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public PlaytimeParams build() {
            return new PlaytimeParams(placement);
        }
    }
}
