/*
 * Supplies ServiceDeskTicketResponseMapper objects through Dagger's Factory interface. The mapper
 * needs no dependencies, so create() always returns the same holder-kept factory.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

public final class ServiceDeskTicketResponseMapper_Factory implements Factory<ServiceDeskTicketResponseMapper> {
  @Override
  public ServiceDeskTicketResponseMapper get() {
    return newInstance();
  }

  public static ServiceDeskTicketResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Direct construction path, used by get() and callable without a factory.
   */
  public static ServiceDeskTicketResponseMapper newInstance() {
    return new ServiceDeskTicketResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceDeskTicketResponseMapper_Factory INSTANCE = new ServiceDeskTicketResponseMapper_Factory();
  }
}
