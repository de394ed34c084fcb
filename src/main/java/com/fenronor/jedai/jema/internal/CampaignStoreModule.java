package com.fenronor.jedai.jema.internal;

/**
 * The Dagger module of the JEMA component whose binding its factory holds; it has no state.
 */
public final class CampaignStoreModule {
}
