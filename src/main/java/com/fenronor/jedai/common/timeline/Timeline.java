/*
 * Groups a list of timeline entries with a start and end time, and gives value equality and
 * hashing over all three. JSON output is delegated to TimelineJsonConverter.
 */
package com.fenronor.jedai.common.timeline;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Timeline {
	private long mStartTime;
	private long mEndTime;
	private List<Line> mLines;

	public Timeline(long startTime, long endTime, List<Line> lines) {
		mStartTime = startTime;
		mEndTime = endTime;
		// The list is kept by reference, and getLines returns that same reference. Edits made
		// through either side change this timeline's equality and hash.
		mLines = lines;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		Timeline otherTimeline = (Timeline) other;

		// List equality compares elements pairwise in order using each entry's own equals, so the
		// same entries in a different order make two timelines unequal.
		if (mLines != null ? (!mLines.equals(otherTimeline
				.getLines())) : (otherTimeline.getLines() != null)) {
			return false;
		}
		if (mStartTime != otherTimeline.getStartTime()) {
			return false;
		}
		return mEndTime == otherTimeline.getEndTime();
	}

	public long getEndTime() {
		return mEndTime;
	}

	public List<Line> getLines() {
		return mLines;
	}

	public long getStartTime() {
		return mStartTime;
	}

	@Override
	public int hashCode() {
		int result = 17;
		long temp;
		temp = mStartTime;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		temp = mEndTime;
		result = 31 * result + (int) (temp ^ (temp >>> 32));
		result = 31 * result + (mLines != null ? mLines.hashCode() : 0);
		return result;
	}

	public JSONArray toJson() throws JSONException {
		// Any JSONException from the converter is passed on to the caller.
		return TimelineJsonConverter.toJson(this);
	}
}
