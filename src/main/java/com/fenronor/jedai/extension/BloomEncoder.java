package com.fenronor.jedai.extension;

import android.util.Base64;

import com.fenronor.jedai.ms_encoding.MurmurHash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.zip.Deflater;

public final class BloomEncoder
{
  public static boolean traceRouteRunning = false;  // Whether a trace route thread is running

  /**
   * nHash blocks of mask+1 slots each. mask must be one less than a power of two so that &
   * (size-1) stays in range. Each value sets one slot per block, hashing the value with a letter
   * prefix per block. The slots are packed into bits, deflated and Base64-encoded.
   */
  public static String encodeBloom(Set<String> values, int    nHash, int    mask, ArrayList<Long> hashList, ArrayList<Integer> indexList)
  {
    final char baseLetter = 'A';
    final int size = mask + 1;      // number of bloom slots per hash
    final int arraySize = nHash * size;

    // Create a character array to store nHash characters
    char[] chars = new char[nHash];

    // Fill the character array with letters starting from "A"
    for (int i = 0; i < nHash; i++)
    {
      chars[i] = (char) (baseLetter + i);
    }

    byte[] bloom = new byte[arraySize];
    Arrays.fill(bloom, (byte) 0);

    for (String s : new ArrayList<>(values))
    {
      long hashCode = 0;
      for (int n = 0; n < nHash; n++)
      {
        String toHash = chars[n] + s;
        int j = 0xffffffff & MurmurHash.murmurhash3_x86_32(toHash, 0, toHash.length(), 0);
        j &= (size - 1);
        // Packs the per-block slots as digits in base size. With 4 blocks of 4096 this is 48 bits,
        // which fits in a long.
        hashCode *= size;
        hashCode += j;
        int arrayIndex = n * size + j;

        bloom[arrayIndex] = 1;

        // Add the indexes to the list if it is not null
        if (indexList != null)
        {
          indexList.add(arrayIndex);
        }
      }

      // Add the hash code in the list if it is not null
      if (hashList != null)
      {
        hashList.add(hashCode);
      }
    }

    // Create a byte array with a size divisible by 8 bits
    byte[] booleanByteArray = new byte[arraySize / 8];

    // Pack the bloom array bits into a byte array
    int index = 0;

    for (int i = 0; i <= arraySize - 8; i += 8)
    {
      byte byteValue = 0;

      for (int bit = 7; bit >= 0; bit--)
      {
        // The first slot of each group of eight becomes the high bit, so slots 1,0,0,0,0,0,0,1
        // pack to 0x81.
        byteValue |= (bloom[i + 7 - bit] << bit);
      }
      booleanByteArray[index++] = byteValue;
    }

    // Create an output byte array with the same size as the bloom array
    byte[] compressedByteArray = new byte[arraySize];

    // Initialize the deflater & compress the byte array
    Deflater compresser = new Deflater();
    compresser.setInput(booleanByteArray);
    compresser.finish();

    // Compress the data and store it in the output array
    int compressedSize = compresser.deflate(compressedByteArray);

    // Copy only the compressed data to a new byte array with the actual size
    byte[] compressedByteArrayFinal = Arrays.copyOf(compressedByteArray, compressedSize);

    // Clean up the compresser
    compresser.end();

    // Convert byte array to Base64 string
    return Base64.encodeToString(compressedByteArrayFinal, Base64.DEFAULT);
  }

  public TraceRouteThread traceRoute = null;
}
