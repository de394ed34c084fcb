/*
 * Issues a HEAD request: only its type name differs from the base request. getRequestType builds
 * that name with decodeChars, which XORs a slice of keyChars with a per-index value derived from
 * keyLong and a char key. It holds SharedLock.lock because the loop index is a shared static
 * field.
 */
package com.fenronor.jedai.core.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.fenronor.jedai.core.internal.SharedLock;

@Keep
public class HeadRequest extends BaseRequest {

	// Counters that drive the control-flow checks
	private static int stateIndex=1,stateCounter;

	public static final String HEAD = "HEAD";
	
	public HeadRequest(String url) {
		super(url);
	}

	public HeadRequest() {
		super();
	}

	@Override
	public void clean() {
		int i = stateIndex + 85;
		stateCounter = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	@Override
	public String getRequestType() {
		stateCounter = (stateIndex+39)%128;
		// The result is 4 whenever the fading edge length is below 65536.
		int length = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		// Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the offset is 0.
		int offset = 16777216 + Color.rgb(0, 0, 0);
		float maxVolume = AudioTrack.getMaxVolume();
		String type = decodeChars(length, offset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22011)).intern();
		int i = stateCounter + 85;
		stateIndex = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return type;
	}
	
	/**
	 * Decodes an obfuscated string constant.
	 */
	private static String decodeChars(int toIndex, int offset, char sixtyFour) {
		synchronized (SharedLock.lock) {
			char[] sb = new char[toIndex];
			for (SharedLock.index = 0; SharedLock.index < toIndex; SharedLock.index++) {
				sb[SharedLock.index] = (char) (keyChars[offset + SharedLock.index] ^ SharedLock.index * keyLong ^ sixtyFour);
			}
			return new String(sb);
		}
	}
	
	private static long keyLong = 4085805362598573080L;
	private static char[] keyChars = new char[] {};
}
