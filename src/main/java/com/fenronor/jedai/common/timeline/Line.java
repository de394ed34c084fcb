/*
 * Abstract base for timeline entries, holding an id, start and stop timestamps in plain and local
 * form, a duration, a name and an open flag. Subclasses pass these through the constructor and
 * call this equals and hashCode before adding their own fields. The timestamps, duration and open
 * flag have setters; the id and name do not.
 */
package com.fenronor.jedai.common.timeline;

import androidx.annotation.NonNull;

public abstract class Line {

	private long mId;
	private long mStartTimestamp;
	private long mStartTimestampLocal;
	private long mStopTimestamp;
	private long mStopTimestampLocal;
	/**
	 * Duration is stored exactly as passed and is never computed from the timestamps, so
	 * setDuration and the timestamp setters can leave it out of step with them.
	 */
	private long mDuration;
	private String mName;
	private boolean isOpen;

    public Line(long id,
                long startTimestamp,
                long startTimestampLocal,
                long stopTimestamp,
                long stopTimestampLocal,
                long duration,
                boolean isOpen,
                String name) {
		mId = id;
		mStartTimestamp = startTimestamp;
		mStartTimestampLocal = startTimestampLocal;
		mStopTimestamp = stopTimestamp;
		mStopTimestampLocal = stopTimestampLocal;
		mDuration = duration;
		this.isOpen = isOpen;
		mName = name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requiring the same runtime class keeps subclasses of different kinds unequal even when
		// all base fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		Line other = (Line) o;

		if (mId != other.getId()) {
			return false;
		}

		if (mStartTimestamp != other.getStartTimestamp()) {
			return false;
		}

		if (mStartTimestampLocal != other.getStartTimestampLocal()) {
			return false;
		}

		if (mStopTimestamp != other.getStopTimestamp()) {
			return false;
		}

		if (mStopTimestampLocal != other.getStopTimestampLocal()) {
			return false;
		}

		if (mDuration != other.getDuration()) {
			return false;
		}

        //noinspection RedundantIfStatement
        if ((mName != null) ? !mName.equals(other.getName()) : (other.getName()) != null) {
			// Names are compared null-safely: two null names count as equal, and null against a
			// non-null name counts as different.
			return false;
		}

		return isOpen == other.isOpen();
	}

	public long getDuration() {
		return mDuration;
	}

	public long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public long getStartTimestamp() {
		return mStartTimestamp;
	}

	public long getStartTimestampLocal() {
		return mStartTimestampLocal;
	}

	public long getStopTimestamp() {
		return mStopTimestamp;
	}

	public long getStopTimestampLocal() {
		return mStopTimestampLocal;
	}

	@Override
	public int hashCode() {
		// Each long is folded by XORing its high and low 32 bits. For example, an id of 5 has zero
		// high bits and folds to 5, so after this step the result is 31*17+5 = 532.
		int result = 17;
		long temp;
		temp = mId;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mStartTimestamp;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mStartTimestampLocal;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mStopTimestamp;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mStopTimestampLocal;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mDuration;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (mName != null ? mName.hashCode() : 0);
		result = 31 * result + (isOpen ? 1 : 0);
		return result;
	}

	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * Every setter here changes a field used by equals and hashCode, so a line must not be mutated
	 * while it is a key in a hash-based collection.
	 */
	public void setDuration(long duration) {
		mDuration = duration;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	public void setStartTimestamp(long startTimestamp) {
		mStartTimestamp = startTimestamp;
	}

	public void setStartTimestampLocal(long startTimestampLocal) {
		mStartTimestampLocal = startTimestampLocal;
	}

	public void setStopTimestamp(long stopTimestamp) {
		mStopTimestamp = stopTimestamp;
	}

	public void setStopTimestampLocal(long stopTimestampLocal) {
		mStopTimestampLocal = stopTimestampLocal;
	}

	@NonNull
	@Override
	public String toString() {
		return "Line{" +
				"mId=" + mId +
				", mStartTimestamp=" + mStartTimestamp +
				", mStartTimestampLocal=" + mStartTimestampLocal +
				", mStopTimestamp=" + mStopTimestamp +
				", mStopTimestampLocal=" + mStopTimestampLocal +
				", mDuration=" + mDuration +
				", mName=" + mName +
				", isOpen=" + isOpen +
				'}';
	}
}
