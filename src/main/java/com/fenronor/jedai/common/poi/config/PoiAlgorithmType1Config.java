/*
 * Settings for the Algorithm_1 provider that reuse every field, default and setter of the
 * Algorithm_7 config and differ only in the algorithm type they are tagged with. The Builder
 * inherits all Algorithm_7 setters. build() hands the inherited builder state to a private
 * constructor, which passes Algorithm_1 to the public Algorithm_7 constructor.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public class PoiAlgorithmType1Config extends PoiAlgorithmType7Config {

	public static class Builder extends PoiAlgorithmType7Config.Builder {
		private static final String DEFAULT_URL = "https://api.poi-service.example/poi";

		public Builder() {
			url(DEFAULT_URL);
		}


		/**
		 * Overridden only to narrow the return type, so a chain that starts with url() keeps the
		 * Algorithm_1 builder type; the other inherited setters still return the Algorithm_7
		 * builder type.
		 */
		@Override
		public PoiAlgorithmType1Config.Builder url(String url) {
			mUrl = url;
			return this;
		}


		@Override
		@NonNull
		public PoiAlgorithmType1Config build() {
			return new PoiAlgorithmType1Config(getIdentifier(),
					isActivateState(), isCacheable(),
					getEvictionPolicy(), getGeoHashPrecision(),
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
	}

	private PoiAlgorithmType1Config(String identifier,
																	boolean activateState, boolean cacheable, PoiCacheEvictionPolicy evictionPolicy, int geoHashPrecision,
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
		super(identifier, SmartPoiAlgorithmType.Algorithm_1, activateState, cacheable, evictionPolicy, geoHashPrecision,
				url,
				limitForSmallPois,
				limitForBigPois,
				typeLimit,
				radius,
				hint,
				version,
				typesFilter,
				brandsFilter,
				countriesFilter,
				namesFilter);
	}
}
