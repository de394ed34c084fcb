/*
 * Settings for the Algorithm_3 provider that carry nothing beyond the inherited activation flag;
 * the Builder only forwards that flag, which defaults to true, to the private constructor.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public class PoiAlgorithmType3Config extends PoiProviderConfig {
	public static class Builder extends PoiProviderConfig.Builder {

		@Override
		@NonNull
		public PoiAlgorithmType3Config build() {
			return new PoiAlgorithmType3Config(isActivateState());
		}
	}

	private PoiAlgorithmType3Config(boolean activateState) {
		super(SmartPoiAlgorithmType.Algorithm_3, activateState);
	}
}
