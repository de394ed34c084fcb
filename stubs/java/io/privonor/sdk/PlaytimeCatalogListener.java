/* Stand-in for the Playtime offer wall's catalog listener (an ad service; see Playtime). */
package io.privonor.sdk;

public interface PlaytimeCatalogListener {
    void onCatalogOpened(String type);

    void onCatalogClosed(String type);
}
