/*
 * Settings for the Algorithm_4 provider that carry nothing beyond the inherited activation flag;
 * the Builder only forwards that flag, which defaults to true, to the private constructor.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public class PoiAlgorithmType4Config extends PoiProviderConfig {
	public static class Builder extends PoiProviderConfig.Builder {

		@Override
		@NonNull
		public PoiAlgorithmType4Config build() {
			return new PoiAlgorithmType4Config(isActivateState());
		}
	}

	private PoiAlgorithmType4Config(boolean activateState) {
		super(SmartPoiAlgorithmType.Algorithm_4, activateState);
	}
}
