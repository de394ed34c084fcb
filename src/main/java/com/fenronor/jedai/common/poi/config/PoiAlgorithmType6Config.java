/*
 * Settings for the Algorithm_6 provider: the remote-cacheable options plus a rank-by value and a
 * key, both required by the Builder's constructor. build() combines them with the inherited cache
 * options and passes Algorithm_6 as the type.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

@Deprecated
public class PoiAlgorithmType6Config extends RemoteCacheablePoiConfig {

	public static class Builder extends RemoteCacheablePoiConfig.Builder {

		private final String mRankBy;
		private final String mKey;

		/**
		 * The NonNull annotations only mark intent; nothing here rejects a null argument at run
		 * time.
		 */
		public Builder(@NonNull String rankBy, @NonNull String key) {
			mRankBy = rankBy;
			mKey = key;
		}

		@Override
		@NonNull
		public PoiAlgorithmType6Config build() {
			return new PoiAlgorithmType6Config(getIdentifier(),
					isActivateState(), isCacheable(), getEvictionPolicy(), getGeoHashPrecision(),
					mRankBy, mKey);
		}
	}

	private final String mRankBy;
	private final String mKey;

	private PoiAlgorithmType6Config(String identifier,
																	boolean activateState, boolean cacheable, PoiCacheEvictionPolicy evictionPolicy, int geoHashPrecision,
																	String rankBy, String key) {
		super(identifier, SmartPoiAlgorithmType.Algorithm_6, activateState, cacheable, evictionPolicy, geoHashPrecision);
		mRankBy = rankBy;
		mKey = key;
	}

	public String getKey() {
		return mKey;
	}

	public String getRankBy() {
		return mRankBy;
	}
}
