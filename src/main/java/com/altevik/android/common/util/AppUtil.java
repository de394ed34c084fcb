/*
 * Static helpers for device identity, installed-package checks and launching outside apps. Each
 * launcher builds a VIEW intent; the messenger launchers call isAppAvailable first and fall back
 * to openAppOnMarket, which passes the package id on to AppMarketUtils. No state is kept between
 * calls, and system services are reached only through the Context passed in.
 */
package com.altevik.android.common.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.altevik.android.common.R;

public abstract class AppUtil {

  @SuppressLint("HardwareIds")
  public static String getDeviceId(Context context) {
    // ANDROID_ID may be null, so callers still get a string; an empty result means no id was
    // available.
    @SuppressLint("HardwareIds") String android_id = Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);
    return android_id != null ? android_id : "";
  }

  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // startsWith is case-sensitive, so the manufacturer is dropped only when the model repeats it
    // in the same case. With manufacturer abc, model abc x1 gives Abc X1, while model x1 gives Abc
    // x1, because in that branch the model is not capitalized.
    if (model.startsWith(manufacturer)) {
      return FormatUtils.capitalize(model);
    } else {
      return FormatUtils.capitalize(manufacturer) + " " + model;
    }
  }

  public static boolean isAppAvailable(Context context, String appName) {
    PackageManager pm = context.getPackageManager();
    // The returned PackageInfo is unused; only whether the lookup throws NameNotFoundException
    // decides the result.
    try {
      pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static void openAppOnMarket(Context context, String link) {
    AppMarketUtils.openAppOnMarket(context, link);
  }

  /**
   * Tries two package ids in order and opens the R.string.uri_fb_messenger link in the first one
   * installed. If neither is found, it opens the market page of the second id.
   */
  public static void openMessengerBot(Context context) {
    // first check if facebook messenger is installed
    if (isAppAvailable(context, "com.facebook.orca")) {
      Intent msgIntent = new Intent(Intent.ACTION_VIEW);
      msgIntent.setPackage("com.facebook.orca");
      msgIntent.setData(Uri.parse(context.getString(R.string.uri_fb_messenger)));
      // NEW_TASK lets the launch work from a non-Activity context such as the application context.
      msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Launch failures are swallowed, so the caller gets no signal when nothing opened.
      try {
        context.startActivity(msgIntent);
      } catch (Exception err) {
        // ignored
      }
      // now check if facebook messenger lite is installed
    } else if (isAppAvailable(context, "com.facebook.mlite")) {
      Intent msgIntent = new Intent(Intent.ACTION_VIEW);
      msgIntent.setPackage("com.facebook.mlite");
      msgIntent.setData(Uri.parse(context.getString(R.string.uri_fb_messenger)));
      msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        context.startActivity(msgIntent);
      } catch (Exception err) {
        // ignored
      }
    } else {
      // open market to download messenger
      AppUtil.openAppOnMarket(context, "com.facebook.mlite");
    }
  }

  /**
   * Follows the same pattern as openMessengerBot, with a single package id and the
   * R.string.uri_viber link; the market fallback uses that same id.
   */
  public static void openViberBot(Context context) {
    // first check if Viber is installed
    if (isAppAvailable(context, "com.viber.voip")) {
      Intent msgIntent = new Intent(Intent.ACTION_VIEW);
      msgIntent.setPackage("com.viber.voip");
      msgIntent.setData(Uri.parse(context.getString(R.string.uri_viber)));
      msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        context.startActivity(msgIntent);
      } catch (Exception err) {
        // ignored
      }
    } else {
      // open market to download Viber
      AppUtil.openAppOnMarket(context, "com.viber.voip");
    }
  }

  /**
   * Either installed package id leads to the same intent. That intent carries no package, so the
   * system picks whichever handler claims the R.string.uri_telegram link.
   */
  public static void openTelegramBot(Context context) {
    // first check if Telegram messenger is installed
    if (isAppAvailable(context, "org.telegram.messenger")) {
      openTelegramBrowser(context);
      // then check for the alternative Telegram client
    } else if (isAppAvailable(context, "org.thunderdog.challegram")) {
      openTelegramBrowser(context);
    } else {
      // open market to download Telegram Messenger
      AppUtil.openAppOnMarket(context, "org.telegram.messenger");
    }
  }

  /**
   * Unlike the other launchers, a missing handler is reported with a short toast; any other launch
   * error is ignored.
   */
  private static void openTelegramBrowser(Context context) {
    try {
      Intent msgIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.uri_telegram)));
      msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(msgIntent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(context, "No browser installed", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      // ignored
    }
  }

  public static void openFishkaAppOnMarket(Context context) {
    AppUtil.openAppOnMarket(context, "");
  }

  public static void openUrl(@NonNull Context context, String url) {
    if (!TextUtils.isEmpty(url)) {
      if (!url.startsWith("https://") && !url.startsWith("http://")) {
        url = "http://" + url;
      }

      Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // Starting only when an activity resolves avoids ActivityNotFoundException when no browser
      // is present.
      if (openUrlIntent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(openUrlIntent);
      }
    }
  }

  /**
   * Uses the same normalisation and resolve check as openUrl, but reports whether an activity was
   * started. It returns false for null or empty input or when nothing resolves.
   */
  public static boolean openLink(@NonNull Context context, String url) {
    if (TextUtils.isEmpty(url)) return false;
    if (!url.startsWith("https://") && !url.startsWith("http://")) {
      url = "http://" + url;
    }

    Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (openUrlIntent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(openUrlIntent);
      return true;
    }
    return false;
  }

  /**
   * Returns false only when the clipboard service is unavailable; otherwise the text replaces the
   * primary clip under the given label.
   */
  public static boolean copyToClipboard(Context context, String label, @NonNull String text) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard == null) return false;
    ClipData clip = ClipData.newPlainText(label, text);
    clipboard.setPrimaryClip(clip);
    return true;
  }
}
