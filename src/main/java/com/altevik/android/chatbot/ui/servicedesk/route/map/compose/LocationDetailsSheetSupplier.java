/*
 * Adapts two parameterless composable-singleton calls to a Kotlin Function0, choosing between them
 * by an int fixed at construction.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.compose;

import kotlin.jvm.functions.Function0;

public final class LocationDetailsSheetSupplier implements Function0 {
   public final int index;

   public LocationDetailsSheetSupplier(int index) {
      this.index = index;
   }

   // The index picks which of the sheet's composable lambdas to run.
   @Override
   public final Object invoke() {
      // Any index other than 0, negatives included, falls to the second lambda.
      switch (this.index) {
         case 0:
            return ComposableSingletons$LocationDetailsSheetKt$3.invokeLambda0();
         default:
            return ComposableSingletons$LocationDetailsSheetKt$3.invokeLambda1();
      }
   }
}
