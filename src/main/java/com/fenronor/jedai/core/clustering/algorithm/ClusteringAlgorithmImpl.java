/*
 * Clusters a collection of entities by passing them as an array, with a similarity threshold, to
 * the native method getClusters in the "core-lib" library, which cluster tries to load whenever
 * libraryLoaded is still false. The static int fields seed and counter are rewritten modulo 128 on
 * each call, and their parity picks between branches. The private decrypt routine turns stored
 * character data into the message logged when loading fails, working through shared static fields
 * of gk under a lock.
 */
package com.fenronor.jedai.core.clustering.algorithm;

import android.widget.ExpandableListView;

import com.fenronor.jedai.core.clustering.Clusters;
import com.fenronor.jedai.core.clustering.Entity;
import com.fenronor.jedai.core.internal.gk;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.util.Collection;

public class ClusteringAlgorithmImpl implements ClusteringAlgorithm {

    /**
     * The logger is keyed to the interface class, not to this implementation, so its output is
     * grouped under ClusteringAlgorithm.
     */
    private static final JedAILogger logger = JedAILogger.getLogger(ClusteringAlgorithm.class);

    private static int seed = 1;
    private static int counter = 0;
    private static boolean libraryLoaded = false;
    private static long decryptKey;

    static {
        initKey();

        counter = (seed + 79) % 128;
    }

    /**
     * Must run before any decrypt call, since decrypt XORs with decryptKey; the static block calls
     * it first for that reason.
     */
    static void initKey() {
        decryptKey = 2522202149134838351L;
    }

    /**
     * Only the odd branch sets libraryLoaded to true, so a call taking the even branch leaves the
     * flag false and a later cluster call loads again. For example, counter 80 gives i = 179,
     * which is odd, so the library is loaded and the flag is set. An UnsatisfiedLinkError is
     * logged and leaves the flag unchanged.
     */
    private static void loadNativeLibrary() {
        int i = counter;
        seed = (i + 121) % 128;
        if (!libraryLoaded) {
            i += 99;
            seed = i % 128;
            if (i % 2 != 0) {
                try {
                    System.loadLibrary("core-lib");
                    libraryLoaded = true;
                } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                    // The log message is stored encrypted
                    logger.error(unsatisfiedLinkError,
                            decrypt("", ExpandableListView.getPackedPositionGroup(0L) + 27361).intern());
                }
            } else {
                try {
                    System.loadLibrary("core-lib");
                    libraryLoaded = false;
                } catch (UnsatisfiedLinkError unsatisfiedLinkError2) {
                    logger.error(unsatisfiedLinkError2,
                            decrypt("", ExpandableListView.getPackedPositionGroup(0L) + 27361).intern());
                }
            }
        }
    }

    /**
     * Returns null without touching the entities when the native library has not been marked
     * loaded.
     */
    @Override
    public final Clusters cluster(Collection<Entity> listOfEntities, double similarityThreshold) {
        counter = (seed + 101) % 128;
        loadNativeLibrary();
        if (libraryLoaded) {
            int i = seed + 11;
            counter = i % 128;
            Clusters clusters;
            if (i % 2 != 0) {
                clusters = getClusters(listOfEntities.toArray(), similarityThreshold);
                int i2 = 26 / 0;
            } else {
                clusters = getClusters(listOfEntities.toArray(), similarityThreshold);
            }
            int i3 = seed + 73;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return clusters;
        }
        return null;
    }

    /**
     * Implemented in core-lib; it receives the untyped Object[] built by toArray, so the element
     * type is not checked on the Java side.
     */
    private native Clusters getClusters(Object[] objArr, double d);

    /**
     * Each output char is the input char XORed with (i * index XOR decryptKey), cut to 16 bits.
     * The index and i live in static fields of gk, so the lock on gk.setVersion stops concurrent
     * callers from overwriting them mid-loop. str must be non-null, because its length is read.
     */
    private static String decrypt(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (gk.setVersion) {
            gk.PlaceV1$Manifest = i;
            char[] cArr = new char[charArray.length];
            gk.getSize1 = 0;
            while (gk.getSize1 < charArray.length) {
                cArr[gk.getSize1] = (char) (charArray[gk.getSize1] ^ (gk.PlaceV1$Manifest * gk.getSize1 ^ decryptKey));
                gk.getSize1++;
            }
            return new String(cArr);
        }
    }
}
