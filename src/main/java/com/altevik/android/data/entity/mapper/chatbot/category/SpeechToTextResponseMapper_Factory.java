/*
 * Supplies SpeechToTextResponseMapper objects through Dagger's Factory interface. create() returns
 * one shared factory, and get() returns a newly built mapper each time.
 */
package com.altevik.android.data.entity.mapper.chatbot.category;

import dagger.internal.Factory;

public final class SpeechToTextResponseMapper_Factory implements Factory<SpeechToTextResponseMapper> {
  @Override
  public SpeechToTextResponseMapper get() {
    return newInstance();
  }

  public static SpeechToTextResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeechToTextResponseMapper newInstance() {
    return new SpeechToTextResponseMapper();
  }

  /**
   * Built once, on the first create() call, by Java's class initialization.
   */
  private static final class InstanceHolder {
    private static final SpeechToTextResponseMapper_Factory INSTANCE = new SpeechToTextResponseMapper_Factory();
  }
}
