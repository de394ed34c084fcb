/*
 * Supplies ServiceDeskAutofillUiMapper instances to Dagger with no dependencies. The mapper is
 * built with its no-argument constructor. create always hands back one shared factory, while get
 * builds a new mapper on every call.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.mapper;

import dagger.internal.Factory;

public final class ServiceDeskAutofillUiMapper_Factory implements Factory<ServiceDeskAutofillUiMapper> {
  @Override
  public ServiceDeskAutofillUiMapper get() {
    // A new mapper on each call. The factory itself keeps no mapper.
    return newInstance();
  }

  /**
   * Returns the single factory kept by InstanceHolder instead of allocating a new one, since the
   * factory has no state.
   */
  public static ServiceDeskAutofillUiMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ServiceDeskAutofillUiMapper newInstance() {
    return new ServiceDeskAutofillUiMapper();
  }

  /**
   * The static field is set when this holder class is first initialised. Java class initialisation
   * makes that happen once, so every create call receives the same object.
   */
  public abstract static class InstanceHolder {
    private static final ServiceDeskAutofillUiMapper_Factory INSTANCE = new ServiceDeskAutofillUiMapper_Factory();

    public static ServiceDeskAutofillUiMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
