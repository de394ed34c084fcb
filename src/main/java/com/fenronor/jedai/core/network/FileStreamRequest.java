/*
 * Adds a local file path to the base request data, writes it to and reads it from the request
 * store through ContentValues and Cursor, and deletes the file in clean. Column keys, the type
 * name and log messages come from decodeString, which reads static key state that initDecodeState
 * sets in the static initializer before anything else in the class runs. Almost every method also
 * updates the shared static counters stateIndex and stateCounter, which are always kept in the
 * range 0 to 127.
 */
package com.fenronor.jedai.core.network;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenronor.jedai.core.internal.TextCursor;
import com.fenronor.jedai.core.logger.JedAILogger;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import unnamed.MiscUtils;

@Keep
public class FileStreamRequest extends BaseRequest {

	/**
	 * Assigned in the static initializer after the decode state is ready.
	 */
	private static final JedAILogger sLogger;

	public static final String STREAM = "";

	/**
	 * Stays null after the no-argument constructor until fromCursor fills it from a stored row.
	 */
	private String mFilePath;

	public FileStreamRequest(String urlWithoutApiKey, String filePath) {
		super(urlWithoutApiKey);
		mFilePath = filePath;
	}

	public FileStreamRequest(String urlWithoutApiKey, String filePath, boolean stripApiKey) {
		super(urlWithoutApiKey, stripApiKey);
		mFilePath = filePath;
	}

	/**
	 * Used to rebuild a request from storage: fromCursor then sets the path and base fields.
	 */
	public FileStreamRequest() {
	}

	/**
	 * Cleans the underlying stream file
	 */
	@Override
	public void clean() {
		// A null path makes new File throw NullPointerException, which the catch below logs the
		// same way as a failed delete.
		try {
			final File file = new File(mFilePath);
			final boolean deleted;
			// Delete is only tried for an existing file, so a missing file is logged with deleted
			// as false and is not treated as an error.
			if (file.exists()) {
				stateIndex = (stateCounter + 83) % 128;
				deleted = file.delete();
			}
			else {
				deleted = false;
			}

			sLogger.fine(decodeString("", null, null, TextUtils.getOffsetBefore("", 0) + 127).intern(), mFilePath, deleted);
			stateIndex = (stateCounter + 35) % 128;
		} catch (Exception e) {
			// Failures are logged with the exception message and not rethrown, so clean never ends
			// in an exception.
			sLogger.error(decodeString("", null, null, KeyEvent.getDeadChar(0, 0) + 127).intern(), e.getMessage());
		}
	}

	@Override
	public String getRequestType() {
		stateCounter = (stateIndex + 57) % 128;
		String type = decodeString("", null, null, 126 - TextUtils.indexOf("", '0', 0)).intern();
		int i = stateIndex + 35;
		stateCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return type;
	}

	@Override
	public boolean fromCursor(Cursor cursor) {
		stateCounter = (stateIndex + 5) % 128;
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// elapsedRealtime counts from boot and is positive, so the offset here is 126 + 1 = 127,
		// the same offset toContentValues uses, so the path is read from the column it was written
		// to.
		mFilePath = MiscUtils.getStringColumn(decodeString("", null, null,
				(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126), cursor);
		// The path is read before the base class reads its own columns from the same cursor.
		boolean result = super.fromCursor(cursor);
		int i = stateIndex + 105;
		stateCounter = i % 128;
		if (i % 2 == 0) {
			int trap = 1 / 0;
		}
		return result;
	}

	@Override
	public ContentValues toContentValues() throws JSONException {
		stateIndex = (stateCounter + 111) % 128;
		final ContentValues cv = super.toContentValues();
		// Adds the path on top of the base values through getFilePath, which also advances the
		// counters.
		cv.put(decodeString("", null, null, 127 - Color.alpha(0)).intern(), getFilePath());
		stateIndex = (stateCounter + 85) % 128;
		return cv;
	}

	public String getFilePath() {
		int i = stateCounter = (stateIndex + 31) % 128;
		String filePath = mFilePath;
		stateIndex = (i + 119) % 128;
		return filePath;
	}

	@NonNull
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer(decodeString("", null, null, 126 - ImageFormat.getBitsPerPixel(0)).intern());
		sb.append(decodeString("", null, null, ImageFormat.getBitsPerPixel(0) + 128).intern());
		// The path is closed with a single quote, then the base text follows and a brace closes
		// the whole string.
		sb.append(mFilePath).append('\'');
		sb.append(super.toString());
		sb.append('}');
		String result = sb.toString();
		stateCounter = (stateIndex + 111) % 128;
		return result;
	}

	/**
	 * Decodes an obfuscated string constant from a byte, char or index source.
	 */
	private static String decodeString(String base26, int[] indexes, String base26Chars, int offsetToSubtract) {
		char[] chars = (base26Chars != null) ? base26Chars.toCharArray() : null;
		byte[] bytes;
		try {
			bytes = (base26 != null) ? base26.getBytes("") : null;
		} catch (UnsupportedEncodingException e) {
			// Passes the checked exception on unchecked, so callers need no throws clause.
			throw sneakyThrow(e);
		}

		// TextCursor.index and length are shared static loop state, so every decode across classes
		// that use this lock has to run under it.
		synchronized (TextCursor.lock) {
			char[] keyCharsDefault = keyChars;
			int keyStringDefault = keyStringIntP;

			// useBytes is checked first, so with both flags set to true by initDecodeState the
			// byte branch is taken.
			if (useBytes) {
				char[] sb = new char[TextCursor.length = bytes.length];
				for (TextCursor.index = 0; TextCursor.index < TextCursor.length; TextCursor.index++) {
					sb[TextCursor.index] = (char) (keyCharsDefault[bytes[TextCursor.length - 1 - TextCursor.index] + offsetToSubtract] - keyStringDefault);
				}
				return new String(sb);
			}
			if (useChars) {
				char[] sb = new char[TextCursor.length = chars.length];
				for (TextCursor.index = 0; TextCursor.index < TextCursor.length; TextCursor.index++) {
					sb[TextCursor.index] = (char) (keyCharsDefault[chars[TextCursor.length - 1 - TextCursor.index] - offsetToSubtract] - keyStringDefault);
				}
				return new String(sb);
			}
			char[] sb = new char[TextCursor.length = indexes.length];
			for (TextCursor.index = 0; TextCursor.index < TextCursor.length; TextCursor.index++) {
				sb[TextCursor.index] = (char) (keyCharsDefault[indexes[TextCursor.length - 1 - TextCursor.index] - offsetToSubtract] - keyStringDefault);
			}
			return new String(sb);
		}
	}

	/**
	 * Must run before any decodeString call, because it supplies the key table and the subtracted
	 * constant.
	 */
	public static void initDecodeState() {
		keyStringIntP = 211;
		useChars = true;
		keyChars = new char[] {};
		useBytes = true;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Counters that drive the control-flow checks
	private static int stateIndex;
	private static int stateCounter;

	private static int keyStringIntP;
	private static boolean useChars;
	private static char[] keyChars;
	private static boolean useBytes;

	static {
		stateCounter = 1;
		initDecodeState();
		sLogger = JedAILogger.getLogger(FileStreamRequest.class);
		stateCounter = (stateIndex + 7) % 128;
	}
}
