/*
 * Middle layer for providers whose results can be cached: it adds an identifier, a cacheable flag,
 * an eviction policy and a geohash precision to the provider settings. The abstract Builder holds
 * these values with defaults. Concrete builders read them through its getters in build() and pass
 * them to this class's constructor, which fills in a missing identifier.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public abstract class RemoteCacheablePoiConfig extends PoiProviderConfig {

	public abstract static class Builder extends PoiProviderConfig.Builder {
		/**
		 * The builder defaults are one-week eviction, geohash precision 8, cacheable true and no
		 * identifier, using constants declared in the outer class.
		 */
		private PoiCacheEvictionPolicy mEvictionPolicy = DEFAULT_EVICTION_POLICY;
		private int mGeoHashPrecision = DEFAULT_GEOHASH_PRECISION;

		private String mIdentifier = null;
		private boolean mCacheable = DEFAULT_CACHEABLE;

		/**
		 * These setters return the base builder type, so in a chain they should come after any
		 * subclass-specific setters. build() still dispatches to the concrete builder but is then
		 * typed as returning PoiProviderConfig.
		 */
		public Builder cacheable(boolean cacheable) {
			mCacheable = cacheable;
			return this;
		}

		/**
		 * A null policy is stored as given; nothing here substitutes the default.
		 */
		public Builder evictionPolicy(PoiCacheEvictionPolicy evictionPolicy) {
			mEvictionPolicy = evictionPolicy;
			return this;
		}

		public Builder geoHashPrecision(int geoHashPrecision) {
			mGeoHashPrecision = geoHashPrecision;
			return this;
		}

		public PoiCacheEvictionPolicy getEvictionPolicy() {
			return mEvictionPolicy;
		}

		public int getGeoHashPrecision() {
			return mGeoHashPrecision;
		}

		public String getIdentifier() {
			return mIdentifier;
		}

		public Builder identifier(String identifier) {
			mIdentifier = identifier;
			return this;
		}

		public boolean isCacheable() {
			return mCacheable;
		}
	}

	protected static final PoiCacheEvictionPolicy DEFAULT_EVICTION_POLICY = PoiCacheEvictionPolicy.EVICT_AFTER_ONE_WEEK;
	protected static final boolean DEFAULT_CACHEABLE = true;

	private static final int DEFAULT_GEOHASH_PRECISION = 8;
	private final PoiCacheEvictionPolicy mEvictionPolicy;
	private final int mGeoHashPrecision;
	private final String mIdentifier;
	private final boolean mCacheable;

	public RemoteCacheablePoiConfig(String identifier,
																	@NonNull SmartPoiAlgorithmType algorithmType,
																	boolean activateState, boolean cacheable,
																	PoiCacheEvictionPolicy evictionPolicy,
																	int geoHashPrecision) {
		super(algorithmType, activateState);
		// Without an explicit identifier, the algorithm type's name is used
		if (identifier == null) {
			mIdentifier = algorithmType.name();
		} else {
			mIdentifier = identifier;
		}
		mCacheable = cacheable;
		mEvictionPolicy = evictionPolicy;
		mGeoHashPrecision = geoHashPrecision;
	}

	public PoiCacheEvictionPolicy getEvictionPolicy() {
		return mEvictionPolicy;
	}

	public int getGeoHashPrecision() {
		return mGeoHashPrecision;
	}

	public String getIdentifier() {
		return mIdentifier;
	}

	public boolean isCacheable() {
		return mCacheable;
	}
}
