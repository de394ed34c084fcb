/*
 * Builds RulesResponseMapper instances for dependency injection around a RuleItemResponseMapper.
 * The item mapper is held as a provider and is resolved only inside get(), so every call makes a
 * new rules mapper. newInstance() builds one directly from an item mapper that is already
 * resolved.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.rules;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RulesResponseMapper}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RulesResponseMapper_Factory implements Factory<RulesResponseMapper> {
  private final Provider<RuleItemResponseMapper> ruleItemResponseMapperProvider;

  public RulesResponseMapper_Factory(
      Provider<RuleItemResponseMapper> ruleItemResponseMapperProvider) {
    this.ruleItemResponseMapperProvider = ruleItemResponseMapperProvider;
  }

  @Override
  public RulesResponseMapper get() {
    // The provider is queried on each call. A provider that hands back the same item mapper makes
    // every rules mapper share it.
    return newInstance(ruleItemResponseMapperProvider.get());
  }

  public static RulesResponseMapper_Factory create(
      Provider<RuleItemResponseMapper> ruleItemResponseMapperProvider) {
    return new RulesResponseMapper_Factory(ruleItemResponseMapperProvider);
  }

  public static RulesResponseMapper newInstance(
      RuleItemResponseMapper ruleItemResponseMapper) {
    return new RulesResponseMapper(ruleItemResponseMapper);
  }
}
