/*
 * Holds int identifiers of animation resources, one constant each, for Android animation lookups
 * such as AnimationUtils.loadAnimation.
 */
package com.altevik.android.okko_driver;

public abstract class R$anim {
  public static final int btn_widget_in = 2130771998;
  
  public static final int btn_widget_out = 2130771999;
  
  public static final int pop_enter_anim = 2130772033;
  
  public static final int pop_exit_anim = 2130772034;
}
