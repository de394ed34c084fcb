/*
 * Two string encoders, both returning null for null or empty input. encode works on the
 * platform-default-charset bytes and Base64-encodes its result; encodeSHA256 hashes the UTF-8
 * bytes and returns lowercase hex.
 */
package com.altevik.android.common.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class EncodeUtil {

  public static String encode(String input) {
    if(TextUtils.isEmpty(input)) return null;
    byte[] inputBytes = input.getBytes();
    String key = "";
    byte[] keyBytes = key.getBytes();
    byte[] outputBytes = new byte[inputBytes.length];
    for (int i = 0; i < inputBytes.length; i++) {
      outputBytes[i] = (byte) (inputBytes[i] ^ keyBytes[i % keyBytes.length]);
    }
    return Base64.encodeToString(outputBytes, Base64.DEFAULT).replaceAll("", "");
  }

  public static String encodeSHA256(String input){
    if(TextUtils.isEmpty(input)) return null;
    byte[] hashInBytes = new byte[0];
    try {
      hashInBytes = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e) {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    for (byte b : hashInBytes) {
      // 0xff & b maps a negative byte into 0..255 before toHexString. Values below 16 give a
      // single digit and are padded with 0, so 0x0A gives 0a and the output stays 64 characters.
      String hex = Integer.toHexString(0xff & b);
      if(hex.length() == 1) sb.append('0');
      sb.append(hex);
    }
    return sb.toString();
  }
}
