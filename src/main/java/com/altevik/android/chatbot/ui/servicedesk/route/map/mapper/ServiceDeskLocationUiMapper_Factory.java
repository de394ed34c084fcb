/*
 * Supplies ServiceDeskLocationUiMapper objects through Dagger's Factory interface; the factory
 * itself is one shared instance, while each get call builds a new mapper that needs no
 * dependencies.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.mapper;

import dagger.internal.Factory;

public final class ServiceDeskLocationUiMapper_Factory implements Factory<ServiceDeskLocationUiMapper> {
  @Override
  public ServiceDeskLocationUiMapper get() {
    return newInstance();
  }

  public static ServiceDeskLocationUiMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ServiceDeskLocationUiMapper newInstance() {
    return new ServiceDeskLocationUiMapper();
  }

  /**
   * Holds the single factory, created when this holder class is first initialised, which happens
   * on the first create call.
   */
  public abstract static class InstanceHolder {
    private static final ServiceDeskLocationUiMapper_Factory INSTANCE = new ServiceDeskLocationUiMapper_Factory();

    public static ServiceDeskLocationUiMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
