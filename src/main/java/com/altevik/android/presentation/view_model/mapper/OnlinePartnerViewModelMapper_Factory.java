/*
 * Provides OnlinePartnerViewModelMapper instances. A lazily created factory is shared through
 * create, while get builds a new mapper on every request.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class OnlinePartnerViewModelMapper_Factory implements Factory<OnlinePartnerViewModelMapper> {
  @Override
  public OnlinePartnerViewModelMapper get() {
    return newInstance();
  }

  public static OnlinePartnerViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePartnerViewModelMapper newInstance() {
    return new OnlinePartnerViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OnlinePartnerViewModelMapper_Factory INSTANCE = new OnlinePartnerViewModelMapper_Factory();
  }
}
