package com.fenronor.jedai.core.network;

import android.content.ContentValues;
import android.database.Cursor;

import com.fenronor.jedai.core.internal.IntState;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import unnamed.MiscUtils;

/**
 * The PostRequest persists the request body in the request DB.
 */
public class PostRequest extends BaseRequest {

	// Counters that drive the control-flow checks
	private static int stateCounter=1, stateIndex;

	public static final String POST = "POST";

	public PostRequest(String url) {
		super(url);
	}

	public PostRequest() {
		super();
	}

	private String mBody;

	@Override
	public void clean() {
		stateCounter = (stateIndex+81)%128;
	}

	@Override
	public boolean fromCursor(Cursor cursor) {
		stateCounter = (stateIndex+29)%128;
		mBody = MiscUtils.getStringColumn(decodeString(true, new int[0], "\u0001\u0001\u0001\u0001"), cursor);

		boolean a = super.fromCursor(cursor);

		stateCounter = (stateIndex+105)%128;
		return a;
	}
	
	
	public String getBody(){
		int i = stateCounter = (stateIndex+35)%128;
		String body = mBody;
		int next = i + 81;
		stateIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 4 / 0;
		}
		return body;
	}
	
	public void setBody(String body){
		int i = stateCounter + 111;
		int next = i % 128;
		stateIndex = next;
		int parity = i % 2;
		mBody = body;
		if (parity != 0) {
			throw null;
		}
		next += 91;
		stateCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	@Override
	public String getRequestType() {
		stateCounter = (stateIndex+89)%128;
		String type = decodeString(true, new int[0], "").intern();
		int i = stateIndex + 5;
		stateCounter = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return type;
	}

	@Override
	public ContentValues toContentValues() throws JSONException {
		int i = stateIndex + 123;
		stateCounter = i % 128;
		ContentValues cv;
		if (i % 2 == 0) {
			cv = super.toContentValues();
			cv.put(decodeString(false, new int[0], "\u0001\u0001\u0001\u0001").intern(), getBody());
		}
		else {
			cv = super.toContentValues();
			cv.put(decodeString(true, new int[0], "\u0001\u0001\u0001\u0001").intern(), getBody());
		}
		
		stateCounter = (stateIndex+35)%128;
		return cv;
	}
	
	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decodeString(boolean isActiveForClientV2, int[] expandXtimes, String base26) {
		String decodedString;
		
		byte[] base26Bytes;
		try {
			base26Bytes = (base26!=null) ? base26.getBytes("ISO-8859-1") : null;
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
		
		synchronized (IntState.LOCK) {
			int start = expandXtimes[0];
			int length = expandXtimes[1];
			int i1 = expandXtimes[2];
			int i2 = expandXtimes[3];
			
			char[] chars = keyChars;
			char[] base26Chars = new char[length]; 
			System.arraycopy(chars, start, base26Chars, 0, length);
			
			char[] startingWithLastCharLastAddedChar;
			
			if (base26Bytes != null) {
				char before = 0;
				
				startingWithLastCharLastAddedChar = new char[length];
				
				for (IntState.index = 0; IntState.index < length; IntState.index++) {
					if (base26Bytes [IntState.index] == (byte) 1) {
						startingWithLastCharLastAddedChar [IntState.index] = (char) (2 * base26Chars [IntState.index] + 1 - before);
					}
					else {
						startingWithLastCharLastAddedChar [IntState.index] = (char) (2 * base26Chars [IntState.index] - before);
					}
					
					before = startingWithLastCharLastAddedChar [IntState.index];
                }
			}
			else {
				startingWithLastCharLastAddedChar = base26Chars;
		    }
			
			if (i2 > 0) {
				char[] temp = new char[length];
				
				System.arraycopy(startingWithLastCharLastAddedChar, 0, temp, 0, length);
				System.arraycopy(temp, 0, startingWithLastCharLastAddedChar, length - i2, i2);
				System.arraycopy(temp, i2, startingWithLastCharLastAddedChar, 0, length - i2);
			}
			
			char[] base26BytesChars;
			if (isActiveForClientV2) {
				base26BytesChars = new char[length];

				for (IntState.index = 0; IntState.index < length; IntState.index++) {
					base26BytesChars[IntState.index] = startingWithLastCharLastAddedChar
							[length - IntState.index - 1];
				}
			}
			else {
				base26BytesChars = startingWithLastCharLastAddedChar;
			}
			
			if (i1 > 0) {
				for (IntState.index = 0; IntState.index < length; IntState.index++) {
					base26BytesChars[IntState.index] = (char) (base26BytesChars [IntState.index] - expandXtimes[2]);
				}
			}
			
			decodedString = new String(base26BytesChars);
		}
		
		return decodedString;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static char[] keyChars = new char[] {};
}
