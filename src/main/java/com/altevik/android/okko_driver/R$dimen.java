/*
 * Lists int identifiers of dimension resources; each names a stored size, which a lookup such as
 * Resources.getDimensionPixelSize converts to pixels.
 */
package com.altevik.android.okko_driver;

public abstract class R$dimen {
  public static final int btn_height_main = 2131165272;
  
  public static final int corner_radius = 2131165287;
  
  public static final int corner_radius_big = 2131165288;
  
  public static final int divider_size = 2131165351;
  
  public static final int offset_2dp = 2131166129;
  
  public static final int offset_8dp = 2131166141;
  
  public static final int text_16sp = 2131166179;
  
  public static final int toolbar_height = 2131166199;
}
