/*
 * Carries playback settings between Android components as a Parcelable: a playback-mode flag, a
 * data URI string, and a start/end window that the constructor's parameter names give in seconds
 * since the epoch. The Parcel constructor must read fields in the same order writeToParcel writes
 * them (flag byte, string, start, end), or values land in the wrong fields.
 */
package com.fenronor.jedai.common.playback;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaybackConfig implements Parcelable {

    private boolean mIsPlaybackMode;
    private String mDataUri;
    /**
     * Together with the end default, the two shorter constructors get an open window from 0 to
     * Long.MAX_VALUE.
     */
    private long mStartTime = 0;
    private long mEndTime = Long.MAX_VALUE;

    public PlaybackConfig(boolean isPlaybackMode) {
        // Leaves the data URI null; Parcel.writeString and readString carry null through
        // unchanged.
        this(isPlaybackMode, null);
    }

    public PlaybackConfig(boolean isPlaybackMode, String dataUri) {
        mIsPlaybackMode = isPlaybackMode;
        mDataUri = dataUri;
    }

    public PlaybackConfig(boolean isPlaybackMode, String dataUri, long startTimeSecondsSinceEpoch, long endTimeSecondsSinceEpoch) {
        mIsPlaybackMode = isPlaybackMode;
        mDataUri = dataUri;
        mStartTime = startTimeSecondsSinceEpoch;
        mEndTime = endTimeSecondsSinceEpoch;
    }

    public PlaybackConfig(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        mIsPlaybackMode = in.readByte() != 0;
        mDataUri = in.readString();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
    }

    public static final Creator<PlaybackConfig> CREATOR = new Creator<PlaybackConfig>() {
        @Override
        public PlaybackConfig createFromParcel(Parcel in) {
            return new PlaybackConfig(in);
        }

        @Override
        public PlaybackConfig[] newArray(int size) {
            return new PlaybackConfig[size];
        }
    };

    public boolean isPlaybackMode() {
        return mIsPlaybackMode;
    }

    public String getDataUri() {
        return mDataUri;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mIsPlaybackMode ? 1 : 0));
        dest.writeString(mDataUri);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
    }
}
