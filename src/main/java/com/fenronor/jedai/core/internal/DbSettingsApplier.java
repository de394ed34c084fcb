/*
 * Runs four SQL statements on a caller's database, one after another. Each statement text comes
 * from decodeString, which works under a shared lock with a key that the static initializer sets
 * once before any use. The first exception from any statement is logged and ends the method, so
 * any statements after it are skipped.
 */
package com.fenronor.jedai.core.internal;

import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fenronor.jedai.core.logger.JedAILogger;

public class DbSettingsApplier {

	private static long mContext;
	private static int flowIndex = 1;
	private static int flowCounter = 0;
	private static final JedAILogger logger = JedAILogger.getLogger (DbSettingsApplier.class);

	static {
		initKey ();
		flowIndex = (flowCounter + 125) % 128;
	}

	/**
	 * The caller owns the database and keeps it open; the method neither opens nor closes it.
	 */
	public static void applySettings (SQLiteDatabase db) {
		flowCounter = (flowIndex + 29) % 128;
		try {
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout (),
					globalActionKeyTimeout1 = globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1);
			db.execSQL (decodeString ("", (int) (1 - globalActionKeyTimeout1)).intern());
			// Shifting right by 16 gives 0 for any timeout below 65536 ms.
			db.execSQL (decodeString ("", ViewConfiguration.getLongPressTimeout () >> 16).intern());
			db.execSQL (decodeString ("", ViewConfiguration.getMaximumFlingVelocity () >> 16).intern());
			db.execSQL (decodeString ("", ~TextUtils.lastIndexOf("", '0')).intern());
		}
		catch (Exception e) {
			// PIDs below 4194304 shift to 0. The exception is swallowed after logging, so callers
			// cannot tell that a statement failed.
			logger.error (e, decodeString ( "", Process.myPid () >> 22 ).intern ());
			return;
		}
		flowCounter = (flowIndex + 99) % 128;
	}

	private static String decodeString (String string, int ctx) {
		char str[] = string != null ? string.toCharArray () : null;

		// The loop index and offset live in static fields of CharDecoderState, so the lock keeps
		// concurrent callers from overwriting each other's position.
		synchronized (CharDecoderState.lock) {
			str = CharDecoderState.prepare (mContext, str, ctx);
			for (CharDecoderState.position = 4; CharDecoderState.position < str.length; CharDecoderState.position ++) {
				CharDecoderState.offset = CharDecoderState.position - 4;
				// Each character from index 4 on is XORed with one of the first four characters,
				// chosen by position mod 4, and with the key times its distance from index 4.
				str[CharDecoderState.position] = (char) ( str[CharDecoderState.position] ^ str[CharDecoderState.position % 4] ^ ( CharDecoderState.offset * mContext ) );
			}
			// The first four characters act only as key material and are left out of the returned
			// text.
			return new String (str, 4, str.length - 4);
		}
	}

	public static void initKey () {
		mContext = 8503234491619291380L;
	}

}
