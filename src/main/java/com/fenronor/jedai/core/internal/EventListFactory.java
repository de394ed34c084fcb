/*
 * Creates a new EventList on each get() call from whatever the device properties, event iterator
 * and activity transition dispatcher providers return at call time. All four providers are stored
 * as given. No provider is called before get(), and create is the only public way to build the
 * factory.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.DeviceProperties;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventListFactory implements Factory {

  private final Provider<Context> contextProvider;

  private final Provider<DeviceProperties> propertiesProvider;

  private final Provider<EventIterator> iteratorProvider;

  private final Provider<ActivityTransitionDispatcher> dispatcherProvider;

  private EventListFactory(Provider<Context> contextProvider,
      Provider<DeviceProperties> propertiesProvider,
      Provider<EventIterator> iteratorProvider,
      Provider<ActivityTransitionDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.propertiesProvider = propertiesProvider;
    this.iteratorProvider = iteratorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    contextProvider.get();
    // Arguments go to the EventList constructor in the order properties, iterator, then
    // dispatcher, so reordering the providers here would change what each parameter receives.
    return new EventList(propertiesProvider.get(), iteratorProvider.get(),
        dispatcherProvider.get());
  }

  public static EventListFactory create(Provider<Context> contextProvider,
      Provider<DeviceProperties> propertiesProvider,
      Provider<EventIterator> iteratorProvider,
      Provider<ActivityTransitionDispatcher> dispatcherProvider) {
    return new EventListFactory(contextProvider, propertiesProvider, iteratorProvider,
        dispatcherProvider);
  }
}
