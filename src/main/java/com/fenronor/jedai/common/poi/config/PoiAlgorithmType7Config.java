/*
 * Settings for the Algorithm_7 provider and the base of the Algorithm_1 config. On top of the
 * remote-cacheable options they hold a URL, two result limits, a type limit, a radius, a hint, a
 * version and four string-array filters. The Builder starts from fixed defaults, and each fluent
 * setter overwrites one protected field. build() passes all of them, plus the inherited cache
 * options, to the public constructor. Because that constructor takes the algorithm type as a
 * parameter, a subclass can reuse every field under another type.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

@Deprecated
public class PoiAlgorithmType7Config extends RemoteCacheablePoiConfig {
	public static class Builder extends RemoteCacheablePoiConfig.Builder {

		private static final String DEFAULT_URL = "https://api.poi-service.example/poi";
		private static final int DEFAULT_LIMIT = 10;
		private static final int DEFAULT_RADIUS_METERS = 3000;
		private static final int DEFAULT_HINT = 1;
		private static final double DEFAULT_VERSION = 1.0;

		/**
		 * Protected so that subclass builders, such as the Algorithm_1 one, can read these fields
		 * in their own build().
		 */
		protected String mUrl;
		protected int mLimitForSmallPois;
		protected int mLimitForBigPois;
		protected int mTypeLimit;
		protected int mRadius;
		protected int mHint;
		protected double mVersion;
		protected String[] mTypesFilter;
		protected String[] mBrandsFilter;
		protected String[] mCountriesFilter;
		protected String[] mNamesFilter;

		/**
		 * The defaults are the URL constant, 10 for both POI limits, 3000 for the radius, 1 for
		 * the hint, 1.0 for the version and -1 for the type limit; the four filters stay null
		 * until their setters are called.
		 */
		public Builder() {
			mUrl = DEFAULT_URL;
			mLimitForSmallPois = DEFAULT_LIMIT;
			mLimitForBigPois = DEFAULT_LIMIT;
			mTypeLimit = -1;
			mRadius = DEFAULT_RADIUS_METERS;
			mHint = DEFAULT_HINT;
			mVersion = DEFAULT_VERSION;
		}

		/**
		 * These setters return the builder typed as the Algorithm_7 one. After a call to an
		 * inherited cache setter, which returns the base builder type, they can no longer be
		 * reached in the same chain without a cast.
		 */
		public Builder brandsFilter(String[] brandsFilter) {
			mBrandsFilter = brandsFilter;
			return this;
		}

		public Builder countriesFilter(String[] countriesFilter) {
			mCountriesFilter = countriesFilter;
			return this;
		}

		@Override
		@NonNull
		public PoiAlgorithmType7Config build() {
			return new PoiAlgorithmType7Config(getIdentifier(),
					SmartPoiAlgorithmType.Algorithm_7,
					isActivateState(), isCacheable(), getEvictionPolicy(), getGeoHashPrecision(),
					mUrl,
					mLimitForSmallPois,
					mLimitForBigPois,
					mTypeLimit,
					mRadius,
					mHint,
					mVersion,
					mTypesFilter,
					mBrandsFilter,
					mCountriesFilter,
					mNamesFilter);
		}

		public Builder hint(int hint) {
			mHint = hint;
			return this;
		}

		public Builder limitForBigPois(int limitForBigPois) {
			mLimitForBigPois = limitForBigPois;
			return this;
		}

		public Builder limitForSmallPois(int limitForSmallPois) {
			mLimitForSmallPois = limitForSmallPois;
			return this;
		}

		public Builder namesFilter(String[] namesFilter) {
			mNamesFilter = namesFilter;
			return this;
		}


		public Builder radius(int radius) {
			mRadius = radius;
			return this;
		}


		public Builder typeLimit(int typeLimit) {
			mTypeLimit = typeLimit;
			return this;
		}

		public Builder typesFilter(String[] typesFilter) {
			mTypesFilter = typesFilter;
			return this;
		}

		public Builder url(String url) {
			mUrl = url;
			return this;
		}

		public Builder version(double version) {
			mVersion = version;
			return this;
		}
	}

	private final String mUrl;
	private final int mLimitForSmallPois;
	private final int mLimitForBigPois;
	private final int mTypeLimit;
	private final int mRadius;
	private final int mHint;
	private final double mVersion;
	private final String[] mTypesFilter;
	private final String[] mBrandsFilter;
	private final String[] mCountriesFilter;
	private final String[] mNamesFilter;



	public PoiAlgorithmType7Config(String identifier,
																		@NonNull SmartPoiAlgorithmType algorithmType, boolean activateState, boolean cacheable, PoiCacheEvictionPolicy evictionPolicy, int geoHashPrecision,
																		String url,
																		int limitForSmallPois,
																		int limitForBigPois,
																		int typeLimit,
																		int radius,
																		int hint,
																		double version,
																		String[] typesFilter,
																		String[] brandsFilter,
																		String[] countriesFilter,
																		String[] namesFilter) {
		super(identifier, algorithmType, activateState, cacheable, evictionPolicy, geoHashPrecision);
		mUrl = url;
		mLimitForSmallPois = limitForSmallPois;
		mLimitForBigPois = limitForBigPois;
		mTypeLimit = typeLimit;
		mRadius = radius;
		mHint = hint;
		mVersion = version;
		// The filter arrays are kept by reference, not copied, so later changes to a passed-in
		// array show through the matching getter, and each getter hands out that same array.
		mTypesFilter = typesFilter;
		mBrandsFilter = brandsFilter;
		mCountriesFilter = countriesFilter;
		mNamesFilter = namesFilter;
	}

	public String[] getBrandsFilter() {
		return mBrandsFilter;
	}

	public String[] getCountriesFilter() {
		return mCountriesFilter;
	}

	public int getHint() {
		return mHint;
	}

	public int getLimitForBigPois() {
		return mLimitForBigPois;
	}

	public int getLimitForSmallPois() {
		return mLimitForSmallPois;
	}

	public String[] getNamesFilter() {
		return mNamesFilter;
	}

	public int getRadius() {
		return mRadius;
	}

	public int getTypeLimit() {
		return mTypeLimit;
	}

	public String[] getTypesFilter() {
		return mTypesFilter;
	}

	public String getUrl() {
		return mUrl;
	}

	public double getVersion() {
		return mVersion;
	}
}
