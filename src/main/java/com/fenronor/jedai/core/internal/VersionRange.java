package com.fenronor.jedai.core.internal;

import android.text.TextUtils;

import unnamed.CommonUtils;

public final class VersionRange implements Combinable {
  
  private int min;
  
  private int max;
  
  public VersionRange(int min, int max) {
    this.min = min;
    this.max = max;
  }
  
  
  public int getMin() {
    int out = stateCounter = (stateIndex + 9) % 128;
    int value = min;
    int next = out + 9;

    stateIndex = next % 128;

    if (next % 2 == 0) {
      int unused = 80 / 0;
    }

    return value;
  }
  
  
  public int getMax() {
    int counter = stateCounter;

    int out = max;

    int next = counter + 37;
    stateIndex = next % 128;

    if (next % 2 == 0) {
      int unused = 2 / 0;
    }

    return out;
  }
  
  @Override
  public boolean getSize1(Combinable anotherLoaderSettings) {
    int next = stateCounter + 105;
    stateIndex = next % 128;

    if (next % 2 == 0) {
      throw null;
    }

    if (!(anotherLoaderSettings instanceof VersionRange)) {
      throw new IllegalStateException(decode((byte)(TextUtils.getTrimmedLength("") + 31), "", TextUtils.indexOf("", '0', 0, 0) + 32).intern());
    }

    VersionRange loaderSettings = (VersionRange)anotherLoaderSettings;

    if (loaderSettings.getMin() == this.min && loaderSettings.getMax() == this.max) {
      return false;
    }

    int after = stateCounter + 87;
    stateIndex = after % 128;

    if (after % 2 == 0) {
      int unused = 51 / 0;
    }

    return true;
  }
  

  // Counters that drive the parity checks in the methods above.
  private static int stateIndex = 1;
  private static int stateCounter;
  private static char base = '\u0004';
  private static char[] alphabet = {};

  // Decodes a string stored as pairs of characters mapped through the alphabet.
  private static String decode(byte magicOffset, String argsString, int argsLength) {
    char[] argsChars = argsString != null ? argsString.toCharArray() : null;
    String decoded;

    synchronized (PairDecodeState.setSize2) {
      char[] alphabet = VersionRange.alphabet;
      char base = VersionRange.base;
      char[] result = new char[argsLength];
      int charsLength;

      if (argsLength % 2 != 0) {
        charsLength = argsLength - 1;
        result[charsLength] = (char) (argsChars[charsLength] - magicOffset);
      } else {
        charsLength = argsLength;
      }

      if (charsLength > 1) {
        PairDecodeState.getSize1 = 0;
        while (PairDecodeState.getSize1 < charsLength) {
          PairDecodeState.setVersion = argsChars[PairDecodeState.getSize1];
          PairDecodeState.clearVersion = argsChars[PairDecodeState.getSize1 + 1];

          if (PairDecodeState.setVersion == PairDecodeState.clearVersion) {
            result[PairDecodeState.getSize1] = (char) (PairDecodeState.setVersion - magicOffset);
            result[PairDecodeState.getSize1 + 1] = (char) (PairDecodeState.clearVersion - magicOffset);
          } else {
            PairDecodeState.PlaceV1$Manifest = PairDecodeState.setVersion / base;
            PairDecodeState.clearSize2 = PairDecodeState.setVersion % base;
            PairDecodeState.getVersion = PairDecodeState.clearVersion / base;
            PairDecodeState.getSize2 = PairDecodeState.clearVersion % base;

            if (PairDecodeState.clearSize2 == PairDecodeState.getSize2) {
              PairDecodeState.PlaceV1$Manifest = CommonUtils.modularOffset(PairDecodeState.PlaceV1$Manifest, base, 1, base);
              PairDecodeState.getVersion = CommonUtils.modularOffset(PairDecodeState.getVersion, base, 1, base);
              int first = base * PairDecodeState.PlaceV1$Manifest + PairDecodeState.clearSize2;
              int second = base * PairDecodeState.getVersion + PairDecodeState.getSize2;
              result[PairDecodeState.getSize1] = alphabet[first];
              result[PairDecodeState.getSize1 + 1] = alphabet[second];
            } else if (PairDecodeState.PlaceV1$Manifest == PairDecodeState.getVersion) {
              PairDecodeState.clearSize2 = CommonUtils.modularOffset(PairDecodeState.clearSize2, base, 1, base);
              PairDecodeState.getSize2 = CommonUtils.modularOffset(PairDecodeState.getSize2, base, 1, base);
              int first = base * PairDecodeState.PlaceV1$Manifest + PairDecodeState.clearSize2;
              int second = base * PairDecodeState.getVersion + PairDecodeState.getSize2;
              result[PairDecodeState.getSize1] = alphabet[first];
              result[PairDecodeState.getSize1 + 1] = alphabet[second];
            } else {
              int first = base * PairDecodeState.PlaceV1$Manifest + PairDecodeState.getSize2;
              int second = base * PairDecodeState.getVersion + PairDecodeState.clearSize2;
              result[PairDecodeState.getSize1] = alphabet[first];
              result[PairDecodeState.getSize1 + 1] = alphabet[second];
            }
          }

          PairDecodeState.getSize1 += 2;
        }
      }

      for (int index = 0; index < argsLength; index++) {
        result[index] ^= 0x359a;
      }

      decoded = new String(result);
    }

    return decoded;
  }
}
