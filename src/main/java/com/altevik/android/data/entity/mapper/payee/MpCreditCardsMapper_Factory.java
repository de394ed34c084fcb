/*
 * Dagger factory with one shared static instance; each get() or newMpCreditCardsMapper() call
 * builds a fresh mapper, as the mapper's constructor takes no arguments.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class MpCreditCardsMapper_Factory implements Factory<MpCreditCardsMapper> {
  private static final MpCreditCardsMapper_Factory INSTANCE = new MpCreditCardsMapper_Factory();

  public static MpCreditCardsMapper_Factory create() {
    return INSTANCE;
  }

  public static MpCreditCardsMapper newMpCreditCardsMapper() {
    return new MpCreditCardsMapper();
  }

  @Override
  public MpCreditCardsMapper get() {
    return new MpCreditCardsMapper();
  }
}
