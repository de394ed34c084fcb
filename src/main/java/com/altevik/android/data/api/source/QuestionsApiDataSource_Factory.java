/*
 * Supplies QuestionsApiDataSource instances from a QuestionsService provider and a Context
 * provider, and queries both on each get call. The service goes to the constructor, and the
 * Context is set afterwards by FishkaApiDataSource_MembersInjector. create only stores the
 * providers in a new factory.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.service.QuestionsService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionsApiDataSource_Factory implements Factory<QuestionsApiDataSource> {
  private final Provider<QuestionsService> serviceProvider;

  private final Provider<Context> contextProvider;

  public QuestionsApiDataSource_Factory(Provider<QuestionsService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsApiDataSource get() {
    // Construction comes first and Context injection second. newInstance on its own leaves the
    // Context unset.
    QuestionsApiDataSource instance = newInstance(serviceProvider.get());
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static QuestionsApiDataSource_Factory create(
      Provider<QuestionsService> serviceProvider, Provider<Context> contextProvider) {
    return new QuestionsApiDataSource_Factory(serviceProvider, contextProvider);
  }

  public static QuestionsApiDataSource newInstance(QuestionsService service) {
    return new QuestionsApiDataSource(service);
  }
}
