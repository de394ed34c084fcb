/*
 * Supplies, each time it is invoked, the object returned by
 * ChatBotRepositoryImpl$uploadSupportFile$1.create() as a no-argument Kotlin function.
 */
package com.altevik.android.data.repository_kt;

import kotlin.jvm.functions.Function0;

public final class ChatBotUploadSupportFileFunction implements Function0 {
   @Override
   public final Object invoke() {
      return ChatBotRepositoryImpl$uploadSupportFile$1.create();
   }
}
