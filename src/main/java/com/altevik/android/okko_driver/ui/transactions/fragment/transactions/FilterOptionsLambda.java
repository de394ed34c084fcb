/*
 * Adapts a one-argument function call to ignoreOptions by casting the argument to FilterOptions;
 * any other argument type fails with ClassCastException.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions;

import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.FilterOptions;

import kotlin.jvm.functions.Function1;

public final class FilterOptionsLambda implements Function1 {

   @Override
   public final Object invoke(Object options) {
	   return ComposableSingletons$TransactionsDriverScreenKt$2.ignoreOptions((FilterOptions)options);
   }
}
