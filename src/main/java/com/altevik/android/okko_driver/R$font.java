/*
 * Lists int identifiers of font resources; a typeface is obtained by passing one to a font lookup
 * such as ResourcesCompat.getFont.
 */
package com.altevik.android.okko_driver;

public abstract class R$font {
  public static final int plumb_bold = 2131296258;
  
  public static final int plumb_light = 2131296259;
  
  public static final int plumb_medium = 2131296260;
  
  public static final int plumb_regular = 2131296261;
  
  public static final int rotondac = 2131296267;
  
  public static final int rotondac_bold = 2131296268;
}
