/*
 * Lists int identifiers of color resources; each is a lookup key, not an ARGB color, so it must be
 * resolved before painting.
 */
package com.altevik.android.okko_driver;

public abstract class R$color {
  public static final int accent_main = 2131099673;
  
  public static final int accent_main_disabled = 2131099674;
  
  public static final int cloudy_blue = 2131099728;
  
  public static final int gray = 2131099838;
  
  public static final int green = 2131099841;
  
  public static final int grey_dark = 2131099843;
  
  public static final int scan_mask_color = 2131100550;
  
  public static final int transparent = 2131100581;
  
  public static final int white = 2131100588;
}
