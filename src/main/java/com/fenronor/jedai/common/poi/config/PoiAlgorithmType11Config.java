/*
 * Immutable settings for the Algorithm_11 provider: the remote-cacheable options plus a request
 * URL template, client ID, client secret and search radius. The nested Builder takes the three
 * provider values in its constructor and lets the URL and the inherited cache options be changed.
 * build() then passes everything to the private constructor, which tags the result with
 * Algorithm_11.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public class PoiAlgorithmType11Config extends RemoteCacheablePoiConfig {
	public static class Builder extends RemoteCacheablePoiConfig.Builder {
		private final String mClientID;
		private final String mClientSecret;
		private final int mSearchRadius;
		/**
		 * Default request template with placeholders for two floating-point values, two strings
		 * and an integer; this class stores it as given and never fills it in.
		 */
		private String mUrl = "https://api.foursquare.com/v2/venues/search?ll=%f,%f&v=20180323&client_id=%s&client_secret=%s&radius=%d&intent=checkin";

		public Builder(@NonNull String clientID, @NonNull String clientSecret, int searchRadius) {
			mClientID = clientID;
			mClientSecret = clientSecret;
			mSearchRadius = searchRadius;
		}

		@Override
		@NonNull
		public PoiAlgorithmType11Config build() {
			// Reads the inherited cache options through the base builder's getters at call time,
			// so every setter called before build() takes effect.
			return new PoiAlgorithmType11Config(getIdentifier(), isActivateState(), isCacheable(), getEvictionPolicy(), getGeoHashPrecision(),
					mUrl, mClientID, mClientSecret, mSearchRadius);
		}

		public String getUrl() {
			return mUrl;
		}

		public Builder url(String url) {
			mUrl = url;
			return this;
		}
	}

	private final String mUrl;
	private final String mClientID;
	private final String mClientSecret;
	private final int mSearchRadius;


	private PoiAlgorithmType11Config(String identifier, boolean activateState, boolean cacheable,
																	 PoiCacheEvictionPolicy evictionPolicy, int geoHashPrecision,
																	 String url,
																	 String clientID, String clientSecret, int searchRadius) {
		super(identifier, SmartPoiAlgorithmType.Algorithm_11, activateState, cacheable, evictionPolicy, geoHashPrecision);
		mUrl = url;
		mClientID = clientID;
		mClientSecret = clientSecret;
		mSearchRadius = searchRadius;
	}

	public String getClientID() {
		return mClientID;
	}

	public String getClientSecret() {
		return mClientSecret;
	}

	public int getSearchRadius() {
		return mSearchRadius;
	}

	public String getUrl() {
		return mUrl;
	}
}
