package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAllFactory implements Factory {
  private final Provider<MessageSink> sentProvider;

  private final Provider<TimerScheduler> timerProvider;

  private final Provider<TypeSettings> typeProvider;

  private AddAllFactory(Provider<MessageSink> sentProvider,
      Provider<TimerScheduler> timerProvider, Provider<TypeSettings> typeProvider) {
    this.sentProvider = sentProvider;
    this.timerProvider = timerProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final Object get() {
    return new MessageCollector(sentProvider.get(), timerProvider.get(), typeProvider.get());  }

  public static AddAllFactory create(Provider<MessageSink> sentProvider,
      Provider<TimerScheduler> timerProvider, Provider<TypeSettings> typeProvider) {
    return new AddAllFactory(sentProvider, timerProvider, typeProvider);
  }
}
