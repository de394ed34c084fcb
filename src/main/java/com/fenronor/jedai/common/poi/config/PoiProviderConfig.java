/*
 * Root of the provider settings: every config carries an algorithm type and an activation flag.
 * Each subclass pairs with a nested Builder subclass whose build() passes isActivateState() up
 * through the constructor chain.
 */
package com.fenronor.jedai.common.poi.config;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.SmartPoiAlgorithmType;

public abstract class PoiProviderConfig {
	public static abstract class Builder {
		/**
		 * Activation defaults to true, so a builder whose activateState() is never called yields
		 * an active config.
		 */
		private boolean mActivateState = true;

		public Builder activateState(boolean activateState) {
			mActivateState = activateState;
			return this;
		}

		@NonNull
		public abstract PoiProviderConfig build();

		public boolean isActivateState() {
			return mActivateState;
		}
	}

	private final SmartPoiAlgorithmType mAlgorithmType;
	private final boolean mActivateState;

	public PoiProviderConfig(@NonNull SmartPoiAlgorithmType algorithmType, boolean activateState) {
		mAlgorithmType = algorithmType;
		mActivateState = activateState;
	}

	public SmartPoiAlgorithmType getAlgorithmType() {
		return mAlgorithmType;
	}

	public boolean isActivateState() {
		return mActivateState;
	}

	@Override
	public String toString() {
		return "PoiProviderConfig{" +
				"mAlgorithmType=" + mAlgorithmType +
				", mActivateState=" + mActivateState +
				'}';
	}
}
