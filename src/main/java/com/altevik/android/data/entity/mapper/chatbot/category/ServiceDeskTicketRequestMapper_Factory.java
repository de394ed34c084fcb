/*
 * Supplies ServiceDeskTicketRequestMapper objects through Dagger's Factory interface. create()
 * returns one lazily built shared factory, and get() makes a new mapper on every call.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

public final class ServiceDeskTicketRequestMapper_Factory implements Factory<ServiceDeskTicketRequestMapper> {
  @Override
  public ServiceDeskTicketRequestMapper get() {
    return newInstance();
  }

  public static ServiceDeskTicketRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceDeskTicketRequestMapper newInstance() {
    return new ServiceDeskTicketRequestMapper();
  }

  /**
   * The JVM initializes this holder once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final ServiceDeskTicketRequestMapper_Factory INSTANCE = new ServiceDeskTicketRequestMapper_Factory();
  }
}
