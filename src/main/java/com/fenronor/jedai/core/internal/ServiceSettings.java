package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import unnamed.CommonUtils;

public final class ServiceSettings {
    private static int phase = 1;
    private static int nextPhase = 0;

    private boolean enabled;
    private long magic;
    private int code = 105;
    private boolean active = false;
    private boolean ready;
    private Level level = Level.FINER;
    private String tag;
    private boolean dynamic = false;
    private long windowShort = 60L;
    private long windowMid = 30L;
    private long windowLong = 240L;
    private boolean parsed = true;

    private static char[] table;
    private static char radix;
    private static ServiceSettings instance;
    static {
        table = new char[]{};
        radix = 5;
    }

    private ServiceSettings() {
    }

    public static ServiceSettings getInstance() {
        phase = ((nextPhase + 11) % 128);
        if (instance == null) {
            instance = new ServiceSettings();
        }
        ServiceSettings instance = ServiceSettings.instance;
        nextPhase = ((phase + 29) % 128);
        return instance;
    }

    public final void applySettings(Context context, Map<String, Object> config) {
        int i = nextPhase + 49;
        phase = i % 128;
        Iterator<Map.Entry<String, Object>> iterator;
        if ((i % 2) == 0) {
            iterator = config.entrySet().iterator();
            int abc = 19 / 0;
        } else {
            iterator = config.entrySet().iterator();
        }
        while (iterator.hasNext()) {
            Map.Entry<String, Object> settings = iterator.next();
            try {
                if (decode((byte)(58 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), "", MotionEvent.axisFromString("") + 7).intern().equals(settings.getKey())) {
                    int i1 = phase + 115;
                    nextPhase = i1 % 128;
                    magic = (((Long)(settings.getValue())).longValue());
                    if ((i1 % 2) != 0) {
                        throw null;
                    }
                    continue;
                }
                if (decode((byte)(37 - View.resolveSizeAndState(0, 0, 0)), "", View.MeasureSpec.getSize(0) + 12).intern().equals(settings.getKey())) {
                    if (((Integer)(settings.getValue())).intValue() != 0) {
                        nextPhase = ((phase + 39) % 128);
                        ready = true;
                    } else {
                        nextPhase = ((phase + 11) % 128);
                        ready = false;
                    }
                    continue;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (decode((byte)(125 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), "", 10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern().equals(settings.getKey())) {
                    enabled = ((Integer)(settings.getValue())).intValue() != 0;
                    continue;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (decode((byte)(98 + (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), "", 21 + TextUtils.getTrimmedLength("")).intern().equals(settings.getKey())) {
                    tag = ((String)(settings.getValue()));
                    continue;
                }
                if (decode((byte)(67 + TextUtils.getTrimmedLength("")), "", 5 - (ViewConfiguration.getTouchSlop() >> 8)).intern().equals(settings.getKey())) {
                    level = ((Level)(settings.getValue()));
                }
                continue;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        dispatch(context);
    }

    private void dispatch(Context context) {
        nextPhase = ((phase + 13) % 128);
        if ((nextPhase % 2) != 0) {
            LatLong.calculateAccuracyLevel(getLevel());
            LatLong.setReadyWithMagic(isReadyWithMagic());
            LatLong.setMagicMatched(context, isMagicMatched());
            throw null;
        } else {
            LatLong.calculateAccuracyLevel(getLevel());
            LatLong.setReadyWithMagic(isReadyWithMagic());
            LatLong.setMagicMatched(context, isMagicMatched());
        }
    }

    @NonNull
    private Level getLevel() {
        nextPhase = ((phase + 11) % 128);
        Level level = this.level;
        phase = ((nextPhase + 69) % 128);
        if ((phase % 2) == 0) {
            throw null;
        }
        return level;
    }

    public final boolean isReadyWithMagic() {
        phase = ((nextPhase + 115) % 128);
        if ((phase % 2) == 0) {
            throw null;
        }
        if (ready && (magic == 7469474534568041410L)) {
            nextPhase = ((phase + 117) % 128);
            return true;
        }
        return false;
    }

    public final boolean isMagicMatched() {
        if ((enabled)) {
            nextPhase = ((phase + 63) % 128);
            if ((magic == 7469474534568041410L)) {
                phase = ((nextPhase + 57) % 128);
                return (phase % 2) != 0;
            }
        }
        return false;
    }

    public final int getCode() {
        int code;
        phase = ((nextPhase + 77) % 128);
        if ((phase % 2) == 0) {
            code = this.code;
            int i = 61 / 0;
        } else {
            code = this.code;
        }
        phase = ((nextPhase + 63) % 128);
        if ((phase % 2) == 0) {
            int i = 95 / 0;
        }
        return code;
    }

    public final void setCode(int i) {
        phase = ((nextPhase + 123) % 128);
        code = i;
    }

    public final boolean isActive() {
        int current = phase;
        nextPhase = ((current + 85) % 128);
        if ((nextPhase % 2) != 0) {
            throw null;
        }
        boolean active = this.active;
        nextPhase = ((current + 105) % 128);
        return active;
    }

    public final void setActive(boolean bool) {
        nextPhase = ((phase + 59) % 128);
        active = bool;
    }

    public final boolean isDynamic() {
        phase = ((nextPhase + 99) % 128);
        boolean dynamic = this.dynamic;
        nextPhase = ((phase + 89) % 128);
        if ((nextPhase % 2) != 0) {
            int i = 67 / 0;
        }

        return dynamic;
    }

    public final void setDynamic(boolean bool) {
        int current = nextPhase;
        dynamic = bool;
        phase = ((current + 23) % 128);
        if ((phase % 2) == 0) {
            int i = 95 / 0;
        }

    }

    public final long getWindowShort() {
        nextPhase = ((phase + 27) % 128);
        if ((nextPhase % 2) != 0) {
            long windowShort = this.windowShort;
            int i = 71 / 0;
            return windowShort;
        }
        return this.windowShort;
    }

    public final long getWindowMid() {
        long windowMid = this.windowMid;
        nextPhase = ((phase + 17) % 128);
        if ((nextPhase % 2) != 0) {
            throw null;
        }
        return windowMid;
    }

    public final void setWindowMid(long l) {
        windowMid = l;
        nextPhase = ((phase + 5) % 128);
        if ((nextPhase % 2) != 0) {
            throw null;
        }
    }

    public final long getWindowLong() {
        nextPhase = ((phase + 113) % 128);
        long windowLong = this.windowLong;
        phase = ((nextPhase + 105) % 128);
        return windowLong;
    }

    public final void setWindowLong(long l) {
        phase = ((nextPhase + 71) % 128);
        windowLong = l;
        nextPhase = ((phase + 99) % 128);
        if ((nextPhase % 2) != 0) {
            throw null;
        }
    }

    public final String getTag() {
        phase = ((nextPhase + 27) % 128);
        String tag = this.tag;
        nextPhase = ((phase + 93) % 128);
        if ((nextPhase % 2) != 0) {
            throw null;
        }
        return tag;
    }

    public final boolean isParsed() {
        boolean parsed = this.parsed;
        nextPhase = ((phase + 29) % 128);
        return parsed;
    }

    public final void setParsed(boolean bool) {
        phase = ((nextPhase + 113) % 128);
        parsed = bool;
        if ((phase % 2) == 0) {
            throw null;
        }
        nextPhase = ((phase + 75) % 128);
        if ((nextPhase % 2) != 0) {
            int i = 51 / 0;
        }
    }

    // Decodes a string through a pairwise substitution table, then applies an XOR mask to every char.
    private static String decode(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeState3.LOCK) {
            char[] table = com.fenronor.jedai.core.internal.ServiceSettings.table;
            char radix = com.fenronor.jedai.core.internal.ServiceSettings.radix;
            char[] cArr = new char[i];
            int i2;
            if (i % 2 != 0) {
                i2 = i - 1;
                cArr[i2] = (char) (charArray[i2] - b);
            } else {
                i2 = i;
            }
            if (i2 > 1) {
                DecodeState3.index = 0;
                while (DecodeState3.index < i2) {
                    DecodeState3.charA = charArray[DecodeState3.index];
                    DecodeState3.charB = charArray[DecodeState3.index + 1];
                    if (DecodeState3.charA == DecodeState3.charB) {
                        cArr[DecodeState3.index] = (char) (DecodeState3.charA - b);
                        cArr[DecodeState3.index + 1] = (char) (DecodeState3.charB - b);
                    } else {
                        DecodeState3.rowA = DecodeState3.charA / radix;
                        DecodeState3.colA = DecodeState3.charA % radix;
                        DecodeState3.rowB = DecodeState3.charB / radix;
                        DecodeState3.colB = DecodeState3.charB % radix;
                        if (DecodeState3.colA == DecodeState3.colB) {
                            DecodeState3.rowA = CommonUtils.modularOffset(DecodeState3.rowA, radix, 1, radix);
                            DecodeState3.rowB = CommonUtils.modularOffset(DecodeState3.rowB, radix, 1, radix);
                            cArr[DecodeState3.index] = table[(DecodeState3.rowA * radix) + DecodeState3.colA];
                            cArr[DecodeState3.index + 1] = table[(DecodeState3.rowB * radix) + DecodeState3.colB];
                        } else if (DecodeState3.rowA == DecodeState3.rowB) {
                            DecodeState3.colA = CommonUtils.modularOffset(DecodeState3.colA, radix, 1, radix);
                            DecodeState3.colB = CommonUtils.modularOffset(DecodeState3.colB, radix, 1, radix);
                            cArr[DecodeState3.index] = table[(DecodeState3.rowA * radix) + DecodeState3.colA];
                            cArr[DecodeState3.index + 1] = table[(DecodeState3.rowB * radix) + DecodeState3.colB];
                        } else {
                            cArr[DecodeState3.index] = table[(DecodeState3.rowA * radix) + DecodeState3.colB];
                            cArr[DecodeState3.index + 1] = table[(DecodeState3.rowB * radix) + DecodeState3.colA];
                        }
                    }
                    DecodeState3.index += 2;
                }
            }
            for (int k = 0; k < i; k++) {
                cArr[k] = (char) (cArr[k] ^ 13722);
            }
            return new String(cArr);
        }
    }
}
