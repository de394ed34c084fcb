package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Objects;

import unnamed.CommonUtils;

public abstract class RequestRecord implements com.fenronor.jedai.core.common.DataModel {

    private String keyName;
    private String valueText;
    private int startValue;
    private int endValue;

    private String label;

    private Double ratio;

    private Long timestamp;

    private int count;

    private int year;

    public RequestRecord(
        @NonNull final IRequestHeaderProvider headerProvider,
        @NonNull final RequestBodyProvider requestBodyProvider,
        @NonNull final ProtocolVersionProvider protocolVersionProvider,
        long fromTimestamp,
        long toTimestamp) {
          Calendar fromDate = com.fenronor.jedai.core.metrics.FenronorDateUtils.toCalendar(fromTimestamp);
          keyName = headerProvider.getKeyName();
          valueText = requestBodyProvider.getValueText();
          count = protocolVersionProvider.getProtocolVersion();
          startValue = TimeSlot.of(fromTimestamp).getIndex();
          endValue = TimeSlot.of(toTimestamp).getIndex();
          setYear(fromDate);
        }

    public RequestRecord() {

    }

    public void setYear(@NonNull final Calendar date) {
        int guard = guardA + 85;
        guardB = guard % 128;
        year = date.get(Calendar.YEAR);
        int check = guardA + 49;
        guardB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void restore(@NonNull final Cursor cursor) {
        guardA = (guardB + 119) % 128;
        keyName = cursor.getString(0);
        valueText = cursor.getString(1);
        startValue = cursor.getInt(2);
        endValue = cursor.getInt(3);

        if (cursor.isNull(4)) {
            int guard = guardA + 55;
            guardB = guard % 128;
            if (guard % 2 == 0) {
                throw null;
            }
            label = null;
        } else {
            label = cursor.getString(4);
        }
        ratio = cursor.isNull(5) ? null : cursor.getDouble(5);
        timestamp = cursor.isNull(6) ? null : cursor.getLong(6);

        count = cursor.getInt(7);
        year = cursor.getInt(8);
    }

    @Override
    @NonNull
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();

        values.put(decodeString((byte)(KeyEvent.keyCodeFromString("") + 76), "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6).intern(), keyName);
        final long threadTime = SystemClock.currentThreadTimeMillis();
        values.put(decodeString((byte)(10 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1))), "", 16 - Color.alpha(0)).intern(), valueText);
        values.put(decodeString((byte)((ViewConfiguration.getTapTimeout() >> 16) + 72), "", TextUtils.indexOf("", "", 0, 0) + 9).intern(), startValue);
        values.put(decodeString((byte)(TextUtils.getTrimmedLength("") + 14), "", 7 - (ViewConfiguration.getDoubleTapTimeout()  >> 16)).intern(), endValue);

        values.put(decodeString((byte)(4 - TextUtils.indexOf("",'0',0,0)) , "", (ViewConfiguration.getScrollBarFadeDuration()  >> 16) + 11).intern(), label);
        values.put(decodeString((byte)(109 + TextUtils.indexOf("","",0)), "", ImageFormat.getBitsPerPixel(0) + 13).intern(), ratio);
        values.put(decodeString((byte)(17 - Color.green(0)), "", TextUtils.lastIndexOf("",'0',0) + 13).intern(), timestamp);

        values.put(decodeString((byte)(100 - (ViewConfiguration.getDoubleTapTimeout()  >> 16)), "", AndroidCharacter.getMirror('0') - 42).intern(), count);
        values.put(decodeString((byte)(38 + TextUtils.indexOf("","")), "", 4 - TextUtils.indexOf("","")).intern(), year);
        int guard = guardB + 97;
        guardA = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        return values;
    }

    @Override
    public int hashCode() {
        int result;
        if (keyName != null) {
            guardA = (guardB + 59) % 128;
            result = keyName.hashCode();
        } else {
            result = 0;
        }
        result = 31 * result + (valueText != null ? valueText.hashCode() : 0);
        result = 31 * result + startValue;
        result = 31 * result + endValue;

        result = 31 * result + (label != null ? label.hashCode() : 0);
        int ratioHash = 0;
        if (ratio != null) {
            guardA = (guardB + 103) % 128;
            ratioHash = ratio.hashCode();
        }
        result = 31 * result + ratioHash;
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);

        result = 31 * result + count;
        result = 31 * result + year;
        guardB = (guardA + 93) % 128;
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
          if (this == obj) {
                return true;
              }
          int guard;
          if (obj != null) {
                int check = guardB + 47;
                guardA = check % 128;
                if (check % 2 != 0) {
                      throw null;
                    }
                if (getClass() != obj.getClass()) {
                      guard = guardB + 79;
                    } else {
                          RequestRecord other = (RequestRecord)obj;
                          if (startValue != other.startValue) {
                                return false;
                              } else if (endValue != other.endValue) {
                                    return false;
                                  } else if (count != other.count) {
                                        int countGuard = guardB + 97;
                                        guardA = countGuard % 128;
                                        return countGuard % 2 != 0;
                                      } else if (year != other.year) {
                                            return false;
                                          } else if (!Objects.equals(keyName, other.keyName)) {
                                                return false;
                                              } else if (!Objects.equals(valueText, other.valueText)) {
                                                    guard = guardB + 101;
                                                  } else if (!Objects.equals(label, other.label)) {
                                                        return false;
                                                      } else if (!Objects.equals(ratio, other.ratio)) {
                                                            return false;
                                                          } else {
                                                                return Objects.equals(timestamp, other.timestamp);
                                                              }
		}
	} else {
		guard = guardB + 79;
	}
          guardA = guard % 128;
          return false;
	}

    private static char[] decodeTable = {};

    private static char tableWidth = '\u0005';

    private static int guardA = 0;
    private static int guardB = 1;

    private static String decodeString(final byte decodeByte, final String decodeString, final int decodeLength){
            char[] decodeArray = decodeString == null ? null : decodeString.toCharArray();
            synchronized (CipherState.lock) {
              final char[] work = decodeTable;
              final char decodeKey = tableWidth;
              final char[] temp = new char[decodeLength];
              int len;
              if (decodeLength % 2 != 0) {
                    len = decodeLength - 1;
                    temp[len] = (char)(decodeArray[len] - decodeByte);
                  } else {
                    len = decodeLength;
                  }
              if (len > 1) {
                    CipherState.position = 0;

                    while(CipherState.position < len) {
                          CipherState.first = decodeArray[CipherState.position];
                          CipherState.second = decodeArray[CipherState.position + 1];
                          if (CipherState.first == CipherState.second) {
                                temp[CipherState.position] = (char)(CipherState.first - decodeByte);
                                temp[CipherState.position + 1] = (char)(CipherState.second - decodeByte);
                              } else {
                                    CipherState.firstRow = CipherState.first / decodeKey;
                                    CipherState.firstColumn = CipherState.first % decodeKey;
                                    CipherState.secondRow = CipherState.second / decodeKey;
                                    CipherState.secondColumn = CipherState.second % decodeKey;
                                    if (CipherState.firstColumn == CipherState.secondColumn) {
                                          CipherState.firstRow = CommonUtils.modularOffset(CipherState.firstRow, decodeKey, 1, decodeKey);
                                          CipherState.secondRow = CommonUtils.modularOffset(CipherState.secondRow, decodeKey, 1, decodeKey);
                                          int p = CipherState.firstRow * decodeKey + CipherState.firstColumn;
                                          int q = CipherState.secondRow * decodeKey + CipherState.secondColumn;
                                          temp[CipherState.position] = work[p];
                                          temp[CipherState.position + 1] = work[q];
                                        } else if (CipherState.firstRow == CipherState.secondRow) {
                                              CipherState.firstColumn = CommonUtils.modularOffset(CipherState.firstColumn, decodeKey, 1, decodeKey);
                                              CipherState.secondColumn = CommonUtils.modularOffset(CipherState.secondColumn, decodeKey, 1, decodeKey);
                                              int p = CipherState.firstRow * decodeKey + CipherState.firstColumn;
                                              int q = CipherState.secondRow * decodeKey + CipherState.secondColumn;
                                              temp[CipherState.position] = work[p];
                                              temp[CipherState.position + 1] = work[q];
                                            } else {
                                                  int p = CipherState.firstRow * decodeKey + CipherState.secondColumn;
                                                  int q = CipherState.secondRow * decodeKey + CipherState.firstColumn;
                                                  temp[CipherState.position] = work[p];
                                                  temp[CipherState.position + 1] = work[q];
                                                }
                            }

                          CipherState.position += 2;
                        }
                  }

              for(int i = 0; i < decodeLength; ++i) {
                    temp[i] = (char)(temp[i] ^ 0x359a);
                  }

              return new String(temp);
            }
          }

}
