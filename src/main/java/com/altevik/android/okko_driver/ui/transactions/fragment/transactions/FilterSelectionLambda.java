/*
 * One function class serves three callbacks: kind picks which handler invoke forwards to, and the
 * stored state and owner are passed along with the call's argument. Owner holds the analytics for
 * kinds 0 and 1 and the selectable dates for the calendar case.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model.ObjectType;

import kotlin.jvm.functions.Function1;

public final class FilterSelectionLambda implements Function1 {
   // 0: status selected, 1: object type selected, otherwise: calendar view creation
   public final int kind;
   public final MutableState state;
   public final Object owner;

   public FilterSelectionLambda(OkkoDriverAnalytics analytics, MutableState state, int kind) {
      this.kind = kind;
      this.owner = analytics;
      this.state = state;
   }

   /**
    * Fixes kind at 2, so invoke takes the default branch and casts owner to
    * PossibleSelectableDates.
    */
   public FilterSelectionLambda(MutableState state, PossibleSelectableDates dates) {
      this.kind = 2;
      this.state = state;
      this.owner = dates;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast per branch: Boolean for status, ObjectType for object type and
      // Context for the calendar.
      switch(this.kind) {
      case 0:
    	 return TransactionsDriverScreenKt$FilterBottomSheet$3.onStatusSelected((OkkoDriverAnalytics)this.owner, this.state, (Boolean)value);
      case 1:
         return TransactionsDriverScreenKt$FilterBottomSheet$3.onObjectTypeSelected((OkkoDriverAnalytics)this.owner, this.state, (ObjectType)value);
      default:
    	  return CustomCalendarKt$CustomDatePickerDialog$2.createCalendarView(this.state, (PossibleSelectableDates)this.owner, (Context)value);
      }
   }
   
}
