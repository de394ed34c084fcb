/*
 * Holds an owner and four scan values so that a later run() call passes them, unchanged and in the
 * same order, to PaymentsPresenter$7.handleScanResult.
 */
package com.altevik.android.presentation.ui.module.navigation.payments;

import com.altevik.android.domain.model.payee.OpQrDataScanModel;

import java.util.List;

// Forwards a captured scan result to the presenter callback when run.
public final class ScanResultRunnable implements Runnable {
   /**
    * All five fields are final and set only in the constructor, so every run() call delivers the
    * same values. items is a raw List with no element type checked here.
    */
   public final PaymentsPresenter$7 owner;
   public final List items;
   public final String firstText;
   public final String secondText;
   public final OpQrDataScanModel scanModel;

   public ScanResultRunnable(PaymentsPresenter$7 owner, List items, String firstText, String secondText, OpQrDataScanModel scanModel) {
      this.owner = owner;
      this.items = items;
      this.firstText = firstText;
      this.secondText = secondText;
      this.scanModel = scanModel;
   }

   @Override
   public final void run() {
      PaymentsPresenter$7.handleScanResult(owner, items, firstText, secondText, scanModel);
   }
}
