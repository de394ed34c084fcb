package com.fenronor.jedai.ms_encoding;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

/**
 * 32-bit MurmurHash3 (x86 variant) of a string's UTF-8 bytes, as MsEncoding hashes segment names
 * and values. The hashing is Guava's.
 */
public final class MurmurHash {

    private MurmurHash() {
    }

    public static int murmurhash3_x86_32(CharSequence data, int offset, int len, int seed) {
        return Hashing.murmur3_32_fixed(seed)
                .hashString(data.subSequence(offset, offset + len), StandardCharsets.UTF_8)
                .asInt();
    }
}
