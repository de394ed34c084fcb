/*
 * Names one boolean resource id; its true/false value lives in resources.
 */
package com.altevik.android.okko_driver;

public abstract class R$bool {
  public static final int isGoogle = 2131034117;
}
