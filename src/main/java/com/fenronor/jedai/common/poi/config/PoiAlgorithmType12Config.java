/*
 * Settings for the Algorithm_12 provider: just the activation flag and a URL, which the Builder
 * requires up front and passes unchanged to the private constructor; it has no cache options.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public class PoiAlgorithmType12Config extends PoiProviderConfig {
	public static class Builder extends PoiProviderConfig.Builder {
		private final String mUrl;

		public Builder(@NonNull String url) {
			mUrl = url;
		}

		@Override
		@NonNull
		public PoiAlgorithmType12Config build() {
			return new PoiAlgorithmType12Config(isActivateState(), mUrl);
		}
	}

	private final String mUrl;

	private PoiAlgorithmType12Config(boolean activateState, String url) {
		super(SmartPoiAlgorithmType.Algorithm_12, activateState);
		mUrl = url;
	}

	public String getUrl() {
		return mUrl;
	}
}
