/*
 * Zero-argument function object that returns whatever emptyAction() returns, for callers that need
 * a Function0.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions;

import kotlin.jvm.functions.Function0;

public final class SingletonContentLambda implements Function0 {

   @Override
   public final Object invoke() {
	   return ComposableSingletons$TransactionsDriverScreenKt$2.emptyAction();
   }
}
