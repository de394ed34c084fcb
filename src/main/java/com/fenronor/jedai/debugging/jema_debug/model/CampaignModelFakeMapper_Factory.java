/*
 * Supplies CampaignModelFakeMapper objects, which need no dependencies: create() hands back one
 * shared factory, while each get() on it builds a fresh mapper through newInstance.
 */
package com.fenronor.jedai.debugging.jema_debug.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignModelFakeMapper_Factory implements Factory<CampaignModelFakeMapper> {
  @Override
  public CampaignModelFakeMapper get() {
    return newInstance();
  }

  public static CampaignModelFakeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignModelFakeMapper newInstance() {
    return new CampaignModelFakeMapper();
  }

  // Holder class: the shared factory is built only when create() first reads INSTANCE, by Java's
  // class-initialization rules.
  public static final class InstanceHolder {
    static final CampaignModelFakeMapper_Factory INSTANCE = new CampaignModelFakeMapper_Factory();

    private InstanceHolder() {
    }
  }
}
