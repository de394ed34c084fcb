/*
 * Holds two integer style resource IDs, each a unique compile-time constant.
 */
package com.altevik.android.okko_driver;

public abstract class R$style {
   public static final int BottomSheetDialogTheme = 2132082983;
   public static final int CalenderViewCustom = 2132082992;
}
