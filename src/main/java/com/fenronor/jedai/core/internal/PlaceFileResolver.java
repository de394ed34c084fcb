/*
 * Turns a place provider config into the matching geofence provider, choosing by the config's
 * concrete type. The constructor builds one cache path under the app's cache directory and keeps
 * it along with a POI manager, a config provider and a network call factory. The resolve method
 * hands these to the providers that need them: the GeoJSON and places providers get the cache path
 * and network factory, the personal provider gets the POI manager, and the POI provider gets a
 * value taken from the config provider. Path pieces and the error prefix come from the private XOR
 * decrypt.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider.GeoJsonPlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider.PlacesPlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.personalgeofence.PersonalPlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.poigeofence.PoiPlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.staticgeofence.StaticPlaceProviderConfig;
import com.fenronor.jedai.common.poi.PersonalPoiManager;

import javax.inject.Provider;

import unnamed.CommonUtils;

public final class PlaceFileResolver {
    /**
     * Used by every decrypt call as the constant part of the XOR mask.
     */
    private static long xorKey = 6239232348320840785L;
    private static int resolveState1 = 0;
    private static int resolveState2 = 1;
    /**
     * Cache directory plus two decoded suffixes. It is fixed at construction and shared by every
     * file-backed provider this resolver creates.
     */
    private final String cachePath;
    private final PersonalPoiManager poiManager;
    private final Provider<JedAISDKConfig$FenronorDefaultConfig$MsConfiguration$Companion> configProvider;
    private final com.fenronor.jedai.core.network.FenronorNetworkCallFactory networkCallFactory;

    public PlaceFileResolver(Context context,
                             PersonalPoiManager poiManager,
                             Provider<JedAISDKConfig$FenronorDefaultConfig$MsConfiguration$Companion> config,
                             com.fenronor.jedai.core.network.FenronorNetworkCallFactory networkCallFactory) {
        // The path is built once from the context's cache directory; the context itself is not
        // kept.
        StringBuilder builder = new StringBuilder().append(context.getCacheDir())
                .append(decrypt("", ExpandableListView.getPackedPositionChild(0L) + 34688).intern());
        this.cachePath = CommonUtils.appendInterned(decrypt("", 40483 - TextUtils.getTrimmedLength("")), builder);
        this.poiManager = poiManager;
        this.configProvider = config;
        this.networkCallFactory = networkCallFactory;
    }

    // Creates the geofence provider that matches the type of the given config.
    public final GeofenceProvider resolve(@NonNull BasePlaceProviderConfig config) {
        int state = resolveState1 + 123;
        resolveState2 = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        // The first instanceof that matches wins, so a subclass of an earlier type never reaches a
        // later check.
        if (config instanceof StaticPlaceProviderConfig) {
            return new StaticGeofenceProvider((StaticPlaceProviderConfig) config);
        }
        if (config instanceof PersonalPlaceProviderConfig) {
            return new PersonalGeofenceProvider((PersonalPlaceProviderConfig) config, this.poiManager);
        }
        if (config instanceof GeoJsonPlaceProviderConfig) {
            return new GeoJsonGeofenceProvider((GeoJsonPlaceProviderConfig) config, this.cachePath, this.networkCallFactory);
        }
        if (config instanceof PlacesPlaceProviderConfig) {
            PlacesGeofenceProvider placesProvider = new PlacesGeofenceProvider((PlacesPlaceProviderConfig) config, this.cachePath, this.networkCallFactory);
            resolveState2 = (resolveState1 + 61) % 128;
            return placesProvider;
        }
        if (config instanceof PoiPlaceProviderConfig) {
            // configProvider.get() is called only on this branch, so other config types never
            // resolve it.
            PoiGeofenceProvider poiGeofenceProvider = new PoiGeofenceProvider((PoiPlaceProviderConfig) config, this.configProvider.get());
            resolveState1 = (resolveState2 + 81) % 128;
            return poiGeofenceProvider;
        }
        // Any other config type ends in an IllegalStateException whose message is a decoded prefix
        // followed by the config's simple class name. A null config fails every instanceof and
        // then throws NullPointerException at getClass.
        throw new IllegalStateException(decrypt("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49871).intern() + config.getClass().getSimpleName());
    }

    // XOR-decodes a string with a position-dependent key.
    private static String decrypt(String encoded, int key) {
        // A null input leaves chars null, so reading chars.length below throws
        // NullPointerException.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The lock guards the static key and index fields, which each call resets before using
        // them.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (true) {
                int position = XorCipherState.index;
                if (position >= chars.length) {
                    return new String(decoded);
                }
                // Each char is XORed with key * position and with the low 16 bits of xorKey; *
                // binds tighter than ^, and the char cast drops the upper bits. At position 0 the
                // key term is 0, so the first char depends only on xorKey.
                decoded[position] = (char) (int) (chars[position] ^ XorCipherState.key * position ^ xorKey);
                XorCipherState.index++;
            }
        }
    }
}
