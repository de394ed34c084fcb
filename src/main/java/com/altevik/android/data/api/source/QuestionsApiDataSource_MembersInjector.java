/*
 * Lets Dagger fill in the Context of a QuestionsApiDataSource. It keeps one Context provider and
 * hands its value to the shared FishkaApiDataSource_MembersInjector.injectContext.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsApiDataSource_MembersInjector implements MembersInjector<QuestionsApiDataSource> {
  private final Provider<Context> contextProvider;

  public QuestionsApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<QuestionsApiDataSource> create(Provider<Context> contextProvider) {
    return new QuestionsApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(QuestionsApiDataSource instance) {
    // One provider lookup happens per instance, and the Context is the only member this injector
    // sets.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
