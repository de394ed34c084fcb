/*
 * Acts as the starting DetectionState of a state machine; getStateId reports 0. Each evaluate()
 * counts samples and logs the count against the limit 20. Above that limit, it stores the count in
 * the tracker's LatitudeHolder. While the state is not complete, a triggered state, or one value
 * out of three that exceeds its configured threshold without passing getMaxValue(), causes a
 * logged move to state 1. Otherwise, evaluate() logs and keeps this state. moveTo prepares the
 * transition, notifies the tracker and gets the next state from stateFactory. Two private helpers
 * produce the text keys and log fragments under shared locks.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.logger.JedAILogger;

import unnamed.DeferredMessage;
import unnamed.MessageId;

public final class InitialState extends DetectionState {
    /**
     * Subtracted from each table entry in decodeTableString to form an output character.
     */
    private static int charShift = 104;
    /**
     * Every update to branchState and branchSeed takes a non-negative sum modulo 128, so both stay
     * within 0 to 127. Their parity chooses between branches in evaluate and decodeStateName.
     */
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * decodeTableString reads bytes when decodeFromBytes is set, chars when only decodeFromChars
     * is set, and otherwise the int codes.
     */
    private static boolean decodeFromChars = true;
    private static char[] decodeTable = {};
    private static boolean decodeFromBytes = true;
    /**
     * decodeBlocks clones this array on every call, so expandKey changes only the copy and every
     * call starts from the same key.
     */
    private static int[] cipherKey = {};

    public InitialState(StateRegistry registry, RadiusConfig radiusConfig, PlacePolygon polygon,
            SystemTime time) {
        super(registry, radiusConfig, polygon, time);
    }

    /**
     * Returns the state to use next: itself, the state built by moveTo(1, true), or the result of
     * complete(builder).
     */
    @Override
    public final DetectionState evaluate() {
        // The builder collects one log message per evaluation, which is emitted at the fine level
        // before the method returns or moves on.
        StringBuilder builder = new StringBuilder(decodeTableString("",
                null, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127).intern());
        Object[] logArgs = new Object[2];
        // The sample count is logged together with the limit 20 and then tested against that limit
        // below.
        int sampleCount = countSamples(false);
        tracker.refresh();
        JedAILogger logger = DetectionState.logger;
        MessageId messageId = new MessageId(19);
        logArgs[0] = sampleCount;
        logArgs[1] = 20;
        logger.fine(messageId, logArgs);
        tracker.refresh();
        // The limit is strict: a count of 21 is stored, but a count of exactly 20 leaves the
        // holder unchanged.
        if (sampleCount > 20) {
            int next = branchSeed + 123;
            branchState = next % 128;
            if (next % 2 != 0) {
                LatitudeHolder latitudeHolder = tracker.getLatitudeHolder();
                latitudeHolder.setPreviousValue(latitudeHolder.getValue());
                latitudeHolder.setValue(sampleCount);
                int unreachable = 23 / 0;
            } else {
                // Copying the current value into previous before overwriting it keeps one step of
                // history, so the holder then holds the old count and the new one.
                LatitudeHolder latitudeHolder = tracker.getLatitudeHolder();
                latitudeHolder.setPreviousValue(latitudeHolder.getValue());
                latitudeHolder.setValue(sampleCount);
            }
        }
        // The three thresholds are read through getConfigFloat, using key names produced by the
        // decoding helpers. They are read before the current values, and each evaluation reads
        // them again.
        if (!isComplete()) {
            float primaryThreshold = getConfigFloat(decodeBlocks(new int[]{},
                    3 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            float secondaryThreshold = getConfigFloat(decodeBlocks(new int[]{},
                    7 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            float tertiaryThreshold = getConfigFloat(decodeTableString("", null, null,
                    127 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            float primaryValue = getPrimaryValue();
            float secondaryValue = getSecondaryValue();
            float tertiaryValue = getTertiaryValue();
            checks: {
                // A triggered state skips all three checks, appends a fragment and falls through
                // to the log-and-move after the labelled block. A suppressed one also skips them
                // but ends at the stay-in-place path.
                if (!isTriggered()) {
                    if (!isSuppressed()) {
                        // Each value is compared with its threshold and the shared upper bound.
                        if (primaryValue > primaryThreshold) {
                            branchSeed = (branchState + 77) % 128;
                            // A primary value above its threshold but above getMaxValue() does not
                            // end the checks. Control falls through to test the secondary value,
                            // and then the tertiary one.
                            if (primaryValue <= getMaxValue()) {
                                builder.append(decodeBlocks(new int[]{},
                                        28 - TextUtils.getOffsetAfter("", 0)).intern());
                                builder.append(primaryValue);
                                builder.append(decodeBlocks(new int[]{},
                                        17 - TextUtils.indexOf("", '0')).intern());
                                builder.append(primaryThreshold);
                                // break checks jumps to the shared log and moveTo(1, true) after
                                // the labelled block, so only the first value that passes is
                                // reported.
                                break checks;
                            }
                        }
                        if (secondaryValue > secondaryThreshold && secondaryValue <= getMaxValue()) {
                            branchSeed = (branchState + 37) % 128;
                            builder.append(decodeBlocks(new int[]{},
                                    TextUtils.indexOf("", '0') + 33).intern());
                            builder.append(secondaryValue);
                            int[] blocks = {};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            builder.append(decodeBlocks(blocks,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17).intern());
                            builder.append(secondaryThreshold);
                            break checks;
                        }
                        if (tertiaryValue > tertiaryThreshold && tertiaryValue <= getMaxValue()) {
                            builder.append(decodeTableString("",
                                    null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127).intern());
                            builder.append(tertiaryValue);
                            builder.append(decodeBlocks(new int[]{},
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern());
                            builder.append(tertiaryThreshold);
                            branchState = (branchSeed + 123) % 128;
                            break checks;
                        }
                    }
                    // No value passed its check. The message is logged and this same state is
                    // returned, so the next evaluate() runs here again.
                    StringBuilder message = builder.append(decodeBlocks(new int[]{}, 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                            .intern());
                    logger.fine(new DeferredMessage(message, 13));
                    return this;
                }
                builder.append(decodeTableString("",
                        null, null, 127 - Color.red(0)).intern());
            }
            // Reached after a passing check or when triggered. The message is logged before the
            // move, so it is written even if moveTo then fails.
            logger.fine(new DeferredMessage(builder, 13));
            return moveTo(1, true);
        }
        // A completed state hands the partly built message to complete(), and that result is
        // returned in place of any transition.
        DetectionState completed = complete(builder);
        int next = branchState + 125;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 73 / 0;
        }
        return completed;
    }

    /**
     * prepareTransition runs only for target states 1 and 2; moveTo(3, ...), for example, skips
     * it. Every target first reports the change from getStateId() to state to the tracker, and
     * only then asks stateFactory for the new state object.
     */
    @Override
    public final DetectionState moveTo(int state, boolean immediate) {
        if (state != 1) {
            branchSeed = (branchState + 103) % 128;
            if (state == 2) {
                prepareTransition();
            }
        } else {
            prepareTransition();
        }
        tracker.onStateChanged(getStateId(), state);
        DetectionState nextState = stateFactory.create(state);
        branchState = (branchSeed + 59) % 128;
        return nextState;
    }

    /**
     * Always returns 0. moveTo passes this value to tracker.onStateChanged as the id being left.
     * The call also updates branchSeed.
     */
    @Override
    public final int getStateId() {
        branchSeed = (branchState + 11) % 128;
        return 0;
    }

    /**
     * Delegates to decodeStateName. The text chosen depends on the static branch values at the
     * moment of the call.
     */
    public static String getStateName() {
        return decodeStateName();
    }

    // Decodes an obfuscated string through the character table.
    private static String decodeTableString(String byteSource, int[] codes, String charSource, int offset) {
        // Output is built back to front: slot i takes input element length-1-i. For bytes, it
        // looks up the table at that value plus offset; for chars and codes, at the value minus
        // offset. charShift is then subtracted from the entry.
        try {
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            String result;
            // The loop index and length live in static fields of CharCipherState, so the whole
            // decode holds CharCipherState.LOCK to keep concurrent callers from sharing them.
            synchronized (CharCipherState.LOCK) {
                char[] table = decodeTable;
                int shift = charShift;
                if (decodeFromBytes) {
                    char[] decoded = new char[CharCipherState.length = bytes.length];
                    CharCipherState.index = 0;
                    while (CharCipherState.index < CharCipherState.length) {
                        int target = CharCipherState.index;
                        int last = CharCipherState.length - 1;
                        int position = CharCipherState.index;
                        decoded[target] = (char) (table[bytes[last - position] + offset] - shift);
                        CharCipherState.index = position + 1;
                    }
                    return new String(decoded);
                }
                if (decodeFromChars) {
                    char[] decoded = new char[CharCipherState.length = chars.length];
                    CharCipherState.index = 0;
                    while (CharCipherState.index < CharCipherState.length) {
                        int target = CharCipherState.index;
                        int last = CharCipherState.length - 1;
                        int position = CharCipherState.index;
                        decoded[target] = (char) (table[chars[last - position] - offset] - shift);
                        CharCipherState.index = position + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CharCipherState.length = codes.length];
                CharCipherState.index = 0;
                while (CharCipherState.index < CharCipherState.length) {
                    int target = CharCipherState.index;
                    int last = CharCipherState.length - 1;
                    int position = CharCipherState.index;
                    decoded[target] = (char) (table[codes[last - position] - offset] - shift);
                    CharCipherState.index = position + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked exception from getBytes, passes through rethrow
            // unchanged, so the method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The parity of branchSeed + 87 picks one of two decodeBlocks results, which is interned and
     * returned; both counters are advanced along the way.
     */
    private static String decodeStateName() {
        int next = branchSeed + 87;
        branchState = next % 128;
        String name = (next % 2 != 0
                ? decodeBlocks(new int[]{}, 40 << TextUtils.indexOf("", "", 0, 0))
                : decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 81)).intern();
        branchSeed = (branchState + 79) % 128;
        return name;
    }

    // Decodes an obfuscated string stored as 64-bit blocks of a Feistel cipher.
    private static String decodeBlocks(int[] blocks, int length) {
        // The block halves and the index are static fields of CipherState, so the whole decode
        // runs under CipherState.LOCK.
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            // Each pair of ints forms one 64-bit block that yields four chars, so n ints give 2n
            // chars before the output is cut to length.
            char[] decoded = new char[blocks.length << 1];
            int[] key = cipherKey.clone();
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                if (position >= blocks.length) {
                    // length caps the returned text; for example, length 5 with two blocks (8
                    // chars) keeps only the first 5.
                    return new String(decoded, 0, length);
                }
                int word = blocks[position];
                // Each int is split into its high and low 16 bits, and the two ints of a pair
                // become the left and right 32-bit halves.
                char c0 = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (blocks[position + 1] >> 16);
                position++;
                char c3 = block[3] = (char) blocks[position];
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                CipherState.expandKey(key);
                // Each of the 16 rounds XORs left with the next subkey, passes it through
                // CipherState.round and XORs that with right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.round(CipherState.left ^= key[round]) ^ CipherState.right;
                    int previousLeft = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previousLeft;
                }
                // The swap from the last round is undone, and subkeys 16 and 17 are XORed into the
                // right and left halves before they are split back into four chars.
                int previousLeft = CipherState.left;
                int swappedLeft = CipherState.left = CipherState.right;
                CipherState.right = previousLeft;
                int finalRight = previousLeft ^ key[16];
                CipherState.right = finalRight;
                int finalLeft = swappedLeft ^ key[17];
                CipherState.left = finalLeft;
                block[0] = (char) (finalLeft >>> 16);
                block[1] = (char) finalLeft;
                block[2] = (char) (finalRight >>> 16);
                block[3] = (char) finalRight;
                CipherState.expandKey(key);
                int current = CipherState.index;
                decoded[current << 1] = block[0];
                decoded[(current << 1) + 1] = block[1];
                decoded[(current << 1) + 2] = block[2];
                decoded[(current << 1) + 3] = block[3];
                // The index advances by 2 ints per block, which also places each block's four
                // chars at index*2 in the output.
                CipherState.index = current + 2;
            }
        }
    }

    /**
     * The cast to the type variable T is erased at runtime, so a checked Throwable escapes
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(thrown) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
