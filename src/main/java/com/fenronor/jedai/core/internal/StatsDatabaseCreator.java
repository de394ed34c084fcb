/*
 * Creates the stats database schema. The static initializer fills the character table before the
 * logger is set up. createSchema then runs decoded SQL statements, with StatsContract's index
 * statements in between, against the given database. Each decoded statement comes from
 * decodeString given a length, a start offset and a char mask.
 */
package com.fenronor.jedai.core.internal;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fenronor.jedai.common.contracts.StatsContract;
import com.fenronor.jedai.core.logger.JedAILogger;

import unnamed.CommonUtils;

public class StatsDatabaseCreator {
    private static final JedAILogger logger;
    private static int nextState;
    private static int stateIndex;

    static {
        // This must run first so that encodedChars and key are set before createSchema calls
        // decodeString.
        initStrings();
        logger = JedAILogger.getLogger(StatsDatabaseCreator.class);
        stateIndex = 1;
        nextState = (stateIndex + 1) % 128;
    }

    public static void createSchema(SQLiteDatabase db) {
        stateIndex = (nextState + 39) % 128;
        try {
            float length = PointF.length(0.0f, 0.0f);
            db.execSQL(decodeString(26 - Color.green(0), View.resolveSizeAndState(0, 0, 0), (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern());
            db.execSQL(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 27, (ViewConfiguration.getTouchSlop() >> 8) + 26, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
            db.execSQL(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 258, 53 - Color.alpha(0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 45083)).intern());
            // Index statements run in array order, between the third and fourth decoded
            // statements.
            for (String statement : StatsContract.CREATE_INDEXES) {
                stateIndex = (nextState + 57) % 128;
                db.execSQL(statement);
            }
            db.execSQL(decodeString(312 - Gravity.getAbsoluteGravity(0, 0), 311 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            nextState = (stateIndex + 11) % 128;
        } catch (Exception e) {
            logger.error(e, decodeString(ExpandableListView.getPackedPositionChild(0) + 30, View.resolveSizeAndState(0, 0, 0) + 623, (char) (18849 - KeyEvent.normalizeMetaState(0))).intern());
        }
    }

    private static long key;
    private static char[] encodedChars;
    public static void initStrings() {
        key = -7970986155955743051L;
        char[] buffer = new char[652];
        CommonUtils.readCharsFromBytes(
                "",
                "ISO-8859-1",
                buffer,
                0,
                buffer.length
        );
        encodedChars = buffer;
    }

    // Each character is XORed with its index times the key and with the given char.
    private static String decodeString(int initial, int start, char initial2) {
        // CipherStateC.index is a static loop counter shared across calls, so the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (CipherStateC.lock) {
            char[] result = new char[initial];
            CipherStateC.index = 0;
            int offset = start;
            while (CipherStateC.index < initial) {
                // The XOR is done in long arithmetic and then cut to the low 16 bits by the char
                // cast. At index 0 the key term is zero, so only the mask alters the first char.
                result[CipherStateC.index] = (char) (encodedChars[offset + CipherStateC.index] ^ CipherStateC.index * key ^ initial2);
                CipherStateC.index++;
            }
            return new String(result);
        }
    }
}
