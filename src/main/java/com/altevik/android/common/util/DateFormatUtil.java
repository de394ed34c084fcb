/*
 * Shared date patterns held in public static SimpleDateFormat fields, built once at class load
 * with the default locale of that moment, so a later locale change is not picked up. FormatUtils
 * parses with dateCustom, a zone-less ISO-style pattern read in the default time zone, and prints
 * with dateTimeDots.
 */
package com.altevik.android.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormatUtil {

  public static SimpleDateFormat dateTime = new SimpleDateFormat("dd-MM-yyyy    HH:mm", Locale.getDefault());
  public static SimpleDateFormat dateTime2 = new SimpleDateFormat("dd.MM.yyyy    HH:mm", Locale.getDefault());
  public static SimpleDateFormat dateCustom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
  public static SimpleDateFormat dateTimeDots = new SimpleDateFormat("dd.MM.yyyy    HH:mm", Locale.getDefault());
  public static SimpleDateFormat dateYMD = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
  public static SimpleDateFormat dateYMDDash = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  public static SimpleDateFormat dateDMY = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
  public static SimpleDateFormat dateDM = new SimpleDateFormat("", Locale.getDefault());
  public static SimpleDateFormat dateDMy = new SimpleDateFormat("", Locale.getDefault());
  public static SimpleDateFormat checkDate = new SimpleDateFormat("", Locale.getDefault());

}
