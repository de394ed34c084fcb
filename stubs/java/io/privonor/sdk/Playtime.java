/*
 * Stand-in for the Playtime offer wall's entry point (io.privonor.sdk.Playtime): an ad service
 * whose SDK classes are not in the tree and that no registry here serves, so this plain stand-in
 * only lets the app's code run. setPlaytimeOptions keeps the options and reports success;
 * showCatalog has no offers to show (there is no offer server), so it opens nothing and tells
 * the catalog listener nothing; without options it throws PlaytimeNotInitializedException.
 */
package io.privonor.sdk;

import android.app.Activity;
import android.util.Log;

public final class Playtime {
    private static PlaytimeOptions options;
    private static PlaytimeCatalogListener catalogListener;

    private Playtime() {
    }

    public static synchronized void setPlaytimeOptions(PlaytimeOptions playtimeOptions, PlaytimeOptionsListener listener) throws PlaytimeException {
        if (playtimeOptions == null) throw new PlaytimeException("options are null");
        options = playtimeOptions;
        if (listener != null) listener.onSuccess();
    }

    public static synchronized void setCatalogListener(PlaytimeCatalogListener listener) {
        catalogListener = listener;
    }

    public static synchronized void showCatalog(Activity activity, PlaytimeOptions playtimeOptions) throws PlaytimeException {
        if (options == null) throw new PlaytimeNotInitializedException("Playtime is not initialized");
        Log.i("Playtime", "no offer catalog to show for placement " + playtimeOptions.getPlacement());
    }
}
