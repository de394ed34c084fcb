/*
 * Builds a public table of eight strings once, at class load, by running two char-level decoders
 * over key material and joining each output to a shared prefix. The static initializer sets the
 * long keys through initKeys, computes the prefix, and then fills each slot through
 * StringCombiner.combine. decodeA runs a 16-bit multiply-add sequence seeded from two key arrays.
 * decodeB applies a position-dependent XOR to the output of Permuter.permute. Both decoders use
 * shared static cursor fields in CipherState and Permuter, and each holds that class's lock while
 * it runs.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import unnamed.CommonUtils;

public final class Cluster extends ClusterBase {

   public static final String[] decoded;

   private static int sizeA;

   private static char xorKey;//Xor key for decodeA
   /**
    * Only its low 16 bits reach the output, because the XOR in decodeA is done in long and the
    * result is then cast to char.
    */
   private static long keyHigh;//Key for decodeA

   private static int sizeB;

   //Keys for decodeB
   private static long keyLow;
   private static int counter = 1;

   static {
      // Must run before any decode call: decodeA and decodeB read keyHigh and keyLow, which would
      // otherwise still hold 0 at this point of class initialisation.
      initKeys();
      String[] tmp = new String[8];
      double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // This prefix is shared by all eight entries. convertQuartSecToDecDegrees(0) returns 0.0,
      // the nested ternary maps that sign to 0, and decodeB therefore gets an iteration count of
      // 1.
      String prefix = decodeB("", (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1).intern();
      // These results are computed but not used
      decodeA(TextUtils.indexOf("", "", 0, 0), "", "", "",
            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34918)).intern();
      decodeB("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern();
      decodeB("", View.getDefaultSize(0, 0) + 1).intern();
      decodeA((android.os.Process.myTid() >> 22) + 487785790, "", "", "",
            (char) (-1 - MotionEvent.axisFromString(""))).intern();
      decodeA((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 430357735, "", "", "",
            (char) TextUtils.getCapsMode("", 0, 0)).intern();
      decodeA(TextUtils.indexOf("", "", 0), "", "", "",
            (char) (KeyEvent.getMaxKeyCode() >> 16)).intern();
      float minVolume = AudioTrack.getMinVolume();
      decodeA(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "", "", "",
            (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern();
      long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      long cpuTime = android.os.Process.getElapsedCpuTime();
      decodeA(1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), "", "", "",
            (char) (620 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).intern();
      float minVolume1 = AudioTrack.getMinVolume();
      decodeB("", 1 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)).intern();
      int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      float length = PointF.length(0.0F, 0.0F);
      decodeA(fadeShift, "", "", "",
            (char) (60285 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).intern();
      int emptyIndex = TextUtils.indexOf("", "");
      float minVolume2 = AudioTrack.getMinVolume();
      tmp[0] = StringCombiner.combine(prefix, decodeA(emptyIndex, "", "", "",
            (char) (34918 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1))).intern());
      tmp[1] = StringCombiner.combine(prefix, decodeB("", AndroidCharacter.getMirror('0') - 47).intern());
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      tmp[2] = StringCombiner.combine(prefix,
            decodeB("", actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1).intern());
      int sizeDiff = 487785790 - Color.argb(0, 0, 0, 0);
      float length1 = PointF.length(0.0F, 0.0F);
      tmp[3] = StringCombiner.combine(prefix, decodeA(sizeDiff, "", "", "",
            (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)).intern());
      tmp[4] = StringCombiner.combine(prefix, decodeA(TextUtils.getCapsMode("", 0, 0), "", "", "",
            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
      tmp[5] = StringCombiner.combine(prefix, decodeA(View.MeasureSpec.getSize(0), "", "", "",
            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
      long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
      tmp[6] = StringCombiner.combine(prefix,
            decodeA(1 - (zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1), "", "", "",
                  (char) (619 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern());
      tmp[7] = StringCombiner.combine(prefix,
            decodeB("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
      decoded = tmp;
      // sizeB is never assigned in this class and keeps its default of 0, so counter becomes 61.
      counter = (sizeB + 61) % 128;
   }

   /**
    * Returns one char per char of key2. key3 seeds a four-char state whose first char is XORed
    * with xor, and key1 seeds a four-char mix whose third char is raised by sizeDiff. key1 and
    * key3 must hold at least four chars, because indices wrap mod 4 and mix[2] is written.
    */
   private static String decodeA(int sizeDiff, String key1, String key2, String key3, char xor) {

      char[] key3Chars = key3 != null ? key3.toCharArray() : null;
      char[] key2Chars = key2 != null ? key2.toCharArray() : null;
      char[] key1Chars = key1 != null ? key1.toCharArray() : null;

      // CipherState.index and lastChar are shared statics that serve as the loop cursor, so the
      // lock keeps concurrent decodes from moving each other's position.
      synchronized (CipherState.lock) {

         char[] state = key3Chars.clone();
         char[] mix = key1Chars.clone();
         state[0] = (char) (state[0] ^ xor);
         mix[2] += sizeDiff;

         final char[] deckey = key2Chars;
         final int size = deckey.length;
         final char[] result = new char[size];

         CipherState.index = 0;
         while (CipherState.index < size) {
            int index2 = (CipherState.index + 2) % 4;
            int index3 = (CipherState.index + 3) % 4;
            // Example of the index pattern: at step 5 the code reads state[1] and mix[3], then
            // overwrites mix[0] and state[0], so each slot is revisited every four steps.
            CipherState.lastChar = (char) ((state[CipherState.index % 4] * 32718 + mix[index2]) % 65535);
            mix[index3] = (char) CommonUtils.multiplyAddDivide(state[index3], 32718, mix[index2], 65535);
            state[index3] = CipherState.lastChar;
            result[CipherState.index] = (char) (CipherState.lastChar ^ deckey[CipherState.index] ^ keyHigh ^ sizeA ^ xorKey);
            CipherState.index += 1;
         }
         return new String(result);
      }
   }

   /**
    * Takes the array Permuter.permute builds from keyLow, the input chars and the count, and
    * treats its first four chars as a header. Every later char is XORed with header[index % 4] and
    * with keyLow times its distance past the header, and only the chars after the header are
    * returned, so the array must hold at least four.
    */
   private static String decodeB(String varC, int iterations) {

      char[] decoded;
      char[] c1 = varC != null ? varC.toCharArray() : null;

      synchronized (Permuter.lock) {
         decoded = Permuter.permute(keyLow, c1, iterations);
         Permuter.index = 4;
         while (Permuter.index < decoded.length) {
            Permuter.offset = Permuter.index - 4;
            // Example: at index 6 the offset is 2, so the char is XORed with decoded[2] and with
            // the low 16 bits of keyLow * 2.
            decoded[Permuter.index] = (char) (decoded[Permuter.index] ^ (decoded[Permuter.index % 4] ^ (keyLow * Permuter.offset)));
            Permuter.index++;
         }
         return new String(decoded, 4, decoded.length - 4);
      }
   }

   public static void initKeys() {
      sizeA = 0;
      xorKey = 0;
      keyHigh = 3411658535924267652L;

      keyLow = -4147503006026285693L;
   }
}
