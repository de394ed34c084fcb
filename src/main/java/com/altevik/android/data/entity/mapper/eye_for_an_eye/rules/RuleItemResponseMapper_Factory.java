/*
 * Supplies RuleItemResponseMapper instances for dependency injection. One factory object is shared
 * through a holder class. Each get() builds a new mapper through newInstance(), because the mapper
 * takes no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.rules;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link RuleItemResponseMapper}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RuleItemResponseMapper_Factory implements Factory<RuleItemResponseMapper> {
  @Override
  public RuleItemResponseMapper get() {
    return newInstance();
  }

  public static RuleItemResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuleItemResponseMapper newInstance() {
    return new RuleItemResponseMapper();
  }

  // The holder's static field is set when the JVM first initializes this class, which happens
  // once, on the first create() call.
  public static final class InstanceHolder {
    private static final RuleItemResponseMapper_Factory INSTANCE = new RuleItemResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
