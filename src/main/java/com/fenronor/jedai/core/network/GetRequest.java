/*
 * Issues a GET request: it adds nothing to the base request except its type name, which is built
 * by decodeChars. decodeChars runs a keyed generator of 16-bit values under CharState.lock and
 * XORs that stream with the input characters.
 */
package com.fenronor.jedai.core.network;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.internal.CharState;

import unnamed.CommonUtils;

@Keep
public class GetRequest extends BaseRequest {

	// Counters that drive the control-flow checks
	private static int stateCounter=1,stateIndex;

	public static final String GET = "GET";
	
	public GetRequest(String url) {
		super(url);
	}

	public GetRequest() {
		super();
	}

	@Override
	public void clean() {
		// There is nothing to release; only the counter is updated.
		int i = stateCounter + 47;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			int trap = 12 / 0;
		}
	}

	@Override
	public String getRequestType() {
		stateIndex = (stateCounter+77)%128;
		// The parity of stateIndex decides which of two argument expressions feed decodeChars.
		String type = ((((stateIndex%2)!=0)?
						decodeChars((261465711 >> TextUtils.indexOf("", (char)6 , 1,1)),"","","",(char) (53365 << android.os.Process.myTid()%(240/2)))
									:
						decodeChars((261465711 - TextUtils.indexOf("", (char)48 , 0,0)),"","","",(char) (53365 - (android.os.Process.myTid()>>22)))))
										.intern();
		stateCounter = (stateIndex + 25) % 128;
		return type;
	}
	
	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decodeChars(int keyStringIntP, String s, String base26Chars, String useBytesUseCharsBase26Bytes, char offsetToSubtract) {
		char[] base26 = (useBytesUseCharsBase26Bytes!=null) ? useBytesUseCharsBase26Bytes.toCharArray() : null;
		char[] base26Bytes = (base26Chars!=null) ? base26Chars.toCharArray() : null;
		char[] base26c = (s!=null) ? s.toCharArray() : null;
		
		synchronized (CharState.lock) {
			char[] json = base26.clone();
			char[] base26j = base26c.clone();
			
			json[0] = (char) (offsetToSubtract ^ json[0]);
			base26j[2] += (char) keyStringIntP;
			
			int length = base26Bytes.length;
			char[] sb = new char[length];
			CharState.index = 0;
			while (true) {
				int index = CharState.index;
				if (index >= length) {
					return new String(sb);
				}
				// Indexes cycle through the four seed slots, which feed each other.
				int nextIndex = (index + 2) % 4;
				int lastIndex = (index + 3) % 4;
				int product = json[index % 4] * 32718;
				char addend = base26j[nextIndex];
				// The value is (seed × 32718 + the char two slots ahead) mod 65535, so every
				// generated value fits in a char.
				char value = (char) ((product + addend) % 65535);
				CharState.lastValue = value;
				base26j[lastIndex] = (char) CommonUtils.multiplyAddMod(json[lastIndex], 32718, addend, 65535);
				json[lastIndex] = value;
				int current = CharState.index;
				// The static keys are mixed in last; keyLong and keyInt are 0 unless set
				// elsewhere.
				sb[current] = (char) (value ^ base26Bytes[current] ^ keyLong ^ keyInt ^ keyChar);
				CharState.index = current + 1;
			}
		}
	}

	private static long keyLong;
	private static int keyInt;
	private static char keyChar = '\u41de';
}
