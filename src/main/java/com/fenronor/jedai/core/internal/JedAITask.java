/*
 * Listens to an ElapsedTimer for visit start, stop and event callbacks, and holds two LevelChecker
 * instances for level checks. register and unregister attach this object to the timer and detach
 * it again. onStart runs checkVersion, which asks the secondary checker about level 2 or 3;
 * checkFlag asks the primary checker about level 2 or 4. Each method's branch depends on static
 * counters that calls update modulo 128, so outcomes depend on the call sequence across all
 * instances. Log messages are built at run time by decodeString from the static keyChars table
 * under a shared lock.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenronor.jedai.common.visit.Visit;
import com.fenronor.jedai.core.logger.JedAILogger;

import org.jetbrains.annotations.NotNull;

public class JedAITask implements ElapsedTimer.Listener {
    /**
     * Source table read by decodeString; assigned by storeKeyValue during static initialization.
     */
    private static char[] keyChars;
    // Rolling counters stepped on each call; their parity selects the branch taken.
    private static int counterA;
    /**
     * Seed that decodeString multiplies by each char's position before mixing it in.
     */
    private static long seedLong;
    private static final JedAILogger LOG;
    private static int counterB;
    /**
     * Checker consulted only by checkFlag.
     */
    private final LevelChecker primary;
    /**
     * Checker consulted by checkVersion in both of its branches.
     */
    private final LevelChecker secondary;
    /**
     * Timer this object registers with, and unregisters from, as a listener.
     */
    private final ElapsedTimer timer;

    static {
        counterB = 1;
        // Sets keyChars and seedLong before any method can call decodeString, which reads both.
        storeKeyValue();
        LOG = JedAILogger.getLogger(JedAITask.class);
        // counterA still holds its default 0 here, so i is 19 and counterB becomes 19; 19 is odd,
        // so the following branch is skipped.
        int i = counterA + 19;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public, so calling it again replaces seedLong and swaps in a new keyChars array for every
     * later decode.
     */
    public static void storeKeyValue() {
        seedLong = 1314133561254320172L;
        keyChars = new char[]{};
    }

    public JedAITask(LevelChecker primary, LevelChecker secondary, ElapsedTimer timer) {
        this.primary = primary;
        this.secondary = secondary;
        this.timer = timer;
    }

    /**
     * Adds this task to the timer's listeners; the counter step first selects between two paths
     * that both call register.
     */
    public final void register() {
        int i = counterA + 57;
        counterB = i % 128;
        if (i % 2 == 0) {
            this.timer.register(this);
            throw null;
        }
        this.timer.register(this);
        counterB = (counterA + 7) % 128;
    }

    /**
     * Steps counterA from counterB before and after removing this listener; no branch depends on
     * the value here.
     */
    public final void unregister() {
        counterA = (counterB + 87) % 128;
        this.timer.unregister(this);
        counterA = (counterB + 35) % 128;
    }

    /**
     * Runs checkVersion and discards its boolean result, stepping the counters on both sides of
     * the call.
     */
    @Override
    public final void onStart(@NotNull Visit visit) {
        counterA = (counterB + 53) % 128;
        checkVersion();
        int i = counterB + 121;
        counterA = i % 128;
        if (i % 2 != 0) {
            int fail = 13 / 0;
        }
    }

    /**
     * Only updates the counters; the visit is not read.
     */
    @Override
    public final void onStop(@NotNull Visit visit) {
        int i = counterA + 69;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only updates the counters; neither the visit nor the event is read.
     */
    @Override
    public final void onEvent(@NotNull Visit visit, @NotNull ElapsedTimer.Event event) {
        int i = counterA + 7;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Logs a message built by decodeString, then asks the secondary checker about level 2 when
     * counterB plus 69 is odd, or level 3 when it is even. For example, with counterB at 19, i is
     * 88, which is even, so the else branch logs and checks level 3.
     */
    public final boolean checkVersion() {
        int i = counterB + 69;
        counterA = i % 128;
        // Default level, replaced by 3 only in the even branch.
        int level = 2;
        LevelChecker checker;
        if (i % 2 != 0) {
            LOG.fine(decodeString(ViewConfiguration.getKeyRepeatDelay() % 97 + 22,
                    View.resolveSizeAndState(0, 0, 1) * 64,
                    (char) (ViewConfiguration.getKeyRepeatTimeout() / 103 + 48730)).intern());
            checker = this.secondary;
        } else {
            LOG.fine(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30,
                    32 - View.resolveSizeAndState(0, 0, 0),
                    (char) (48730 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern());
            checker = this.secondary;
            level = 3;
        }
        return checker.check(level);
    }

    /**
     * Asks the primary checker about level 4 when counterA plus 71 is even, and about level 2
     * otherwise. For example, with counterA at 1, i is 72, so level 4 is checked.
     */
    public final boolean checkFlag() {
        int i = counterA + 71;
        counterB = i % 128;
        int level = 2;
        LevelChecker checker;
        if (i % 2 == 0) {
            LOG.fine(decodeString(3 >>> Color.argb(0, 1, 1, 0), MotionEvent.axisFromString(""),
                    (char) (29693 >>> View.MeasureSpec.makeMeasureSpec(1, 0))).intern());
            checker = this.primary;
            level = 4;
        } else {
            LOG.fine(decodeString(Color.argb(0, 0, 0, 0) + 32, MotionEvent.axisFromString("") + 1,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 9247)).intern());
            checker = this.primary;
        }
        return checker.check(level);
    }

    // Decodes a run of keyChars, mixing each char with its position, the seed and the key.
    private static String decodeString(int length, int offset, char key) {
        // The lock is held for the whole loop because the running position lives in the static
        // SharedLock.index, which another holder of the lock would otherwise overwrite mid-decode.
        synchronized (SharedLock.LOCK) {
            // A negative length throws NegativeArraySizeException here.
            char[] chars = new char[length];
            SharedLock.index = 0;
            while (true) {
                int index = SharedLock.index;
                // A zero length returns at once without reading keyChars.
                if (index >= length) {
                    return new String(chars);
                }
                // index * seedLong is a long, so the xor runs in 64 bits and the cast keeps only
                // the low 16 bits; at index 0 the result is just keyChars[offset] xor key.
                chars[index] = (char) (keyChars[offset + index] ^ index * seedLong ^ key);
                index++;
                SharedLock.index = index;
            }
        }
    }
}
