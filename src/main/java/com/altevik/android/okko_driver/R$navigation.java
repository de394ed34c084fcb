/*
 * Holds the int identifier of the single navigation graph resource.
 */
package com.altevik.android.okko_driver;

public abstract class R$navigation {
  public static final int nav_graph_main_okko_driver = 2131820553;
}
