/*
 * Wraps one toolbar composable-singleton lambda call as a stateless Kotlin Function0.
 */
package com.altevik.android.chatbot.ui.success.compose;

import kotlin.jvm.functions.Function0;

public final class ToolbarSupplier implements Function0 {
   @Override
   public final Object invoke() {
      return ComposableSingletons$ToolbarKt$3.invokeLambda();
   }
}
