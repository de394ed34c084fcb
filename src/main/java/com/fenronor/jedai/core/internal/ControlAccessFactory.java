/*
 * Dagger factory that yields the result of RestrictionChecker.check applied to a CampaignsConfig.
 * The checker is held directly, while the config is fetched from its provider on every get().
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ControlAccessFactory implements Factory {
  private final RestrictionChecker restrictionChecker;

  private final Provider<CampaignsConfig> campaignsProvider;

  private ControlAccessFactory(RestrictionChecker restrictionChecker,
      Provider<CampaignsConfig> campaignsProvider) {
    this.restrictionChecker = restrictionChecker;
    this.campaignsProvider = campaignsProvider;
  }

  public static ControlAccessFactory create(RestrictionChecker restrictionChecker,
      Provider<CampaignsConfig> campaignsProvider) {
    return new ControlAccessFactory(restrictionChecker, campaignsProvider);
  }

  @Override
  public final Object get() {
    // The check runs again on each get() against whatever config the provider returns then. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(restrictionChecker.check(campaignsProvider.get()));
  }
}
