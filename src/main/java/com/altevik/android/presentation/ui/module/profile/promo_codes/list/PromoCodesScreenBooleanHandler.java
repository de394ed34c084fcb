/*
 * Adapts a Boolean callback to Kotlin's Function1 by casting the argument and delegating to
 * PromoCodesScreenKt$Screen$1.handleBoolean.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list;

import kotlin.jvm.functions.Function1;

public final class PromoCodesScreenBooleanHandler implements Function1 {
   @Override
   public final Object invoke(Object p0) {
      return PromoCodesScreenKt$Screen$1.handleBoolean((Boolean)p0);
   }
}
