/*
 * Supplies the CampaignsUiModelMapper from the module's no-argument provideCampaignsMapper and
 * null-checks the result. Each get() asks the module again, so a single instance comes only from
 * the caller's DoubleCheck wrapping.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JemaDebugScreenModule_ProvideCampaignsMapperFactory implements Factory<CampaignsUiModelMapper> {
  private final JemaDebugScreenModule module;

  public JemaDebugScreenModule_ProvideCampaignsMapperFactory(JemaDebugScreenModule module) {
    this.module = module;
  }

  @Override
  public CampaignsUiModelMapper get() {
    return provideCampaignsMapper(module);
  }

  public static JemaDebugScreenModule_ProvideCampaignsMapperFactory create(JemaDebugScreenModule module) {
    return new JemaDebugScreenModule_ProvideCampaignsMapperFactory(module);
  }

  public static CampaignsUiModelMapper provideCampaignsMapper(JemaDebugScreenModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignsMapper());
  }
}
