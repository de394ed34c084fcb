/*
 * Number, phone, time and date formatting helpers. The decimal formatters share one lazily built
 * DecimalFormat, and each of them sets its minimum and maximum fraction digits, chosen by
 * getMaximumFractionDigits, right before calling format. Money values are multiplied through
 * BigDecimals built from decimal strings and rounded half-up to two places. Date parsing and
 * printing use the shared patterns in DateFormatUtil.
 */
package com.altevik.android.common.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FormatUtils {

  private static NumberFormat decimalFormat;

  public static float getPayValue(double count, double price) {
    // String.valueOf keeps the shortest decimal form. So 1.005 times 1 rounds half-up to 1.01,
    // whereas the raw double 1.005 lies just below and would round to 1.00. The result is capped
    // at 99999.0 before narrowing to float.
    BigDecimal bigDecimal = new BigDecimal(String.valueOf(count)).multiply(new BigDecimal(String.valueOf(price))).setScale(2, RoundingMode.HALF_UP);
    return (float) Math.min(bigDecimal.doubleValue(), 99999.0);
  }

  public static double getFloatAsDouble(float value) {
    // Going through the string form drops widening noise: 0.1f widens directly to
    // 0.10000000149011612 but comes back here as 0.1.
    return Double.valueOf(String.valueOf(value));
  }

  public static String formatRoundedValue(double value, boolean strict) {
    return formatRoundedValue(value, strict, false);
  }

  /**
   * With minScale, the value is first rounded to two places through float arithmetic and the digit
   * count is recomputed; a value that still has a fraction is then shown with exactly two digits.
   * For example, 0.001 needs 3 digits, rounds to 0.0 and prints 0, while 3.14159 prints 3.14
   * either way. With strict set, 150.75 gets no fraction digits and half-even rounding prints 151.
   */
  public static String formatRoundedValue(double value, boolean strict, boolean minScale) {
    int fraction = getMaximumFractionDigits(value, strict);
    if (minScale && fraction != 0) {
      float places = (float) Math.pow(10, 2.f);
      value = (float) Math.round(value * places) / places;
      fraction = getMaximumFractionDigits(value, strict);
    }
    if (minScale && fraction != 0) {
      getDecimalNumberFormatter().setMinimumFractionDigits(2);
      fraction = 2;
    } else {
      getDecimalNumberFormatter().setMinimumFractionDigits(0);
    }
    getDecimalNumberFormatter().setMaximumFractionDigits(fraction);
    return getDecimalNumberFormatter().format(value);
  }

  /**
   * Always prints at least two fraction digits: 5 gives 5.00 and 1.2 gives 1.20. 0.001 needs three
   * digits but rounds to 0.0 first, so it gives 0.00.
   */
  public static String formatRoundedValueMinimumTwoFraction(double value, boolean strict) {
    int fraction = getMaximumFractionDigits(value, strict);
    if (fraction != 0) {
      double places = Math.pow(10, 2.0);
      value = (double) Math.round(value * places) / places;
      fraction = getMaximumFractionDigits(value, strict);
    }
    getDecimalNumberFormatter().setMinimumFractionDigits(2);
    fraction = Math.max(2, fraction);
    getDecimalNumberFormatter().setMaximumFractionDigits(fraction);
    return getDecimalNumberFormatter().format(value);
  }

  /**
   * Returns 0 for whole numbers and, when strict, for any magnitude of at least 100. Otherwise it
   * returns one more than the count of zeros right after the decimal point, but never less than 2.
   * Traces: 0.5 returns 2 on the first step, 0.05 returns 2 and 0.005 returns 3. The sign is
   * ignored through Math.abs.
   */
  private static int getMaximumFractionDigits(double input, boolean strict) {
    double val = Math.abs(input);
    if ((val % 1 != 0) && (!strict || val < 100.0)) {
      double fraction = val %1;
      int delta = 0;
      while (true) {
        fraction *= 10;
        if (fraction >= 1) {
          if (++delta == 1) return delta+1;
          break;
        }
        delta++;
      }
      return delta;
    } else return 0;
  }


  /**
   * Fraction digits are chosen the same way as in formatRoundedValue, and the final digit is left
   * to the shared formatter's own rounding.
   */
  public static String formatFloorValue(float value, boolean strict, boolean minScale) {
    int fraction = getMaximumFractionDigits(value, strict);
    if (minScale && fraction != 0) {
      long places = (long) Math.pow(10, 2);
      value = value * places / places;
      fraction = getMaximumFractionDigits(value, strict);
    }
    long places = (long) Math.pow(10, fraction);
    value = value * places / places;
    if (minScale && fraction != 0) {
      getDecimalNumberFormatter().setMinimumFractionDigits(2);
      fraction = 2;
    } else {
      getDecimalNumberFormatter().setMinimumFractionDigits(0);
    }
    getDecimalNumberFormatter().setMaximumFractionDigits(fraction);
    return getDecimalNumberFormatter().format(value);
  }

  public static NumberFormat getDecimalNumberFormatter() {
    if (decimalFormat == null) {
      // These symbols fix a dot for decimals and a space for grouping, whatever the device locale.
      // The pattern groups by threes, so 1234567.5 with two maximum and zero minimum digits prints
      // 1 234 567.5.
      DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.CANADA);
      otherSymbols.setDecimalSeparator('.');
      otherSymbols.setGroupingSeparator(' ');
      decimalFormat = new DecimalFormat("#,###,###,##0.00", otherSymbols);
    }
    return decimalFormat;
  }

  /**
   * A null number becomes 380, which ends as +380 and is returned unformatted. Non-digits are
   * stripped and the country code completed: input starting 380 gets +, input starting 0 gets +38,
   * anything else gets +380. Only a 13-character result is split, so ten digits starting with 0
   * become +38 [0xx] xxx xx xx.
   */
  public static String formatUAMobilePhone(String number) {
    number = number == null ? "380" : number;
    number = number.replaceAll("[^0-9]", "");
    if (number.startsWith("380"))
      number = "+" + number;
    else if (number.startsWith("0"))
      number = "+38" + number;
    else
      number = "+380" + number;
    if (number.length() == 13) {
      return number.substring(0, 3) + " [" + number.substring(3, 6) + "] " + number.substring(6, 9) + " " + number.substring(9, 11) + " " + number.substring(11);
    } else {
      return number;
    }
  }

  public static boolean isNowBetweenTwoTime(String min, String max)
          throws IllegalArgumentException {
    String current = String.valueOf(DateFormat.format("", new Date()));
    return isTimeBetweenTwoTime(min, max, current);
  }

  public static boolean isTimeBetweenTwoTime(String argStartTime,
                                             String argEndTime, String argCurrentTime)
          throws IllegalArgumentException {
    String reg = "";

    if (argStartTime.matches(reg) && argEndTime.matches(reg)
            && argCurrentTime.matches(reg)) {
      boolean valid = false;
      SimpleDateFormat sdf = new SimpleDateFormat("", Locale.getDefault());
      java.util.Date startTime = parseDate(sdf, argStartTime);
      java.util.Date endTime = parseDate(sdf, argEndTime);
      java.util.Date currentTime = parseDate(sdf, argCurrentTime);

      // Check if end time
      // is the next day
      if (argEndTime.compareTo(argStartTime) < 0) {
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endTime);
        endCal.add(Calendar.DAY_OF_YEAR, 1);
        endTime = endCal.getTime();

        if (argCurrentTime.compareTo(argStartTime) < 0) {
          Calendar currentCal = Calendar.getInstance();
          currentCal.setTime(currentTime);
          currentCal.add(Calendar.DAY_OF_YEAR, 1);
          currentTime = currentCal.getTime();
        }
      }

      // The range includes the start and excludes the end.
      if ((currentTime.after(startTime)
              || (currentTime.compareTo(startTime) == 0))
              && currentTime.before(endTime)) {
        valid = true;
        return valid;
      } else {
        return valid;
      }
    } else {
      throw new IllegalArgumentException(
              "Not a valid time, expecting HH:MM:SS format");
    }
  }

  /**
   * Parse failures become IllegalArgumentException, the exception the public time checks declare.
   */
  private static Date parseDate(SimpleDateFormat sdf, String time) {
    try {
      return sdf.parse(time);
    } catch (ParseException e) {
      throw new IllegalArgumentException("Not a valid time");
    }
  }

  /**
   * Returns epoch milliseconds for a dateCustom string, or 0 when parsing fails.
   */
  public static long getCustomTime(String string) {
    try {
      Date date = DateFormatUtil.dateCustom.parse(string);
      if (date != null) {
        return date.getTime();
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return 0L;
  }

  /**
   * Rewrites a dateCustom string in the dateTimeDots pattern; returns null when parsing fails.
   */
  public static String formatCustomDate(String input) {
    try {
      Date date = DateFormatUtil.dateCustom.parse(input);
      if (date != null) {
        return DateFormatUtil.dateTimeDots.format(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String litersToPriceRounding(double input, double price) {
    // Uses the same product, rounding and cap as getPayValue; the float cast can add binary noise
    // to the two-place value.
    BigDecimal bigDecimal = new BigDecimal(String.valueOf(input)).multiply(new BigDecimal(String.valueOf(price))).setScale(2, RoundingMode.HALF_UP);
    double result = (float) Math.min(bigDecimal.doubleValue(), 99999.0);
    return String.format(Locale.US, "", result);
  }

  public static String priceToLitersRounding(double price, double input) {
    BigDecimal bigDecimal = new BigDecimal(String.valueOf(price));
    // Takes a two-place half-up quotient; a zero input makes BigDecimal.divide throw
    // ArithmeticException.
    bigDecimal = bigDecimal.divide(new BigDecimal(String.valueOf(input)), 2, RoundingMode.HALF_UP);
    return String.format(Locale.US, "", bigDecimal.doubleValue());
  }

  /**
   * Upper-cases the first letter at the start and after any whitespace, and leaves every other
   * character as it is. So hello  world gives Hello  World, (abc gives (Abc because the bracket is
   * not a letter, and aBC gives ABC.
   */
  public static String capitalize(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }

    char[] arr = str.toCharArray();
    boolean capitalizeNext = true;

    String phrase = "";
    for (char c : arr) {
      if (capitalizeNext && Character.isLetter(c)) {
        phrase += Character.toUpperCase(c);
        capitalizeNext = false;
        continue;
      } else if (Character.isWhitespace(c)) {
        capitalizeNext = true;
      }
      phrase += c;
    }

    return phrase;
  }

  public static String formatCardNumber(String cardNumber) {
    if (TextUtils.isEmpty(cardNumber)) {
      return cardNumber;
    }

    cardNumber = cardNumber.replaceAll(" ", "");

    // Each run of four characters not at the end gets a trailing space, so ABCDEFGHIJ gives ABCD
    // EFGH IJ. The lookahead keeps an eight-character input from ending in a space, giving ABCD
    // EFGH.
    Pattern p = Pattern.compile(".{4}(?!$)");
    Matcher m = p.matcher(cardNumber);
    return m.replaceAll("$0 ");
  }

  public static String formatDateWhole(long time) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(time);
    return String.valueOf(DateFormat.format("", cal));
  }
}
