package com.fenronor.jedai.common.timeline;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a timeline as a JSON array, one object a line, in the style of ScheduleJsonConverter.
 */
public class TimelineJsonConverter {
    private static final String TL_OBJECT = "Object";
    private static final String TL_TYPE = "Type";
    private static final String TL_ID = "id";
    private static final String TL_NAME = "Name";
    private static final String TL_LATITUDE = "Latitude";
    private static final String TL_LONGITUDE = "Longitude";
    private static final String TL_START_TIME = "StartTime";
    private static final String TL_END_TIME = "EndTime";
    private static final String TL_DURATION = "Duration";
    private static final String TL_OPEN = "Open";

    public static JSONArray toJson(final Timeline timeline) throws JSONException {
        JSONArray array = new JSONArray();
        if (null == timeline || null == timeline.getLines()) {
            return array;
        }
        for (final Line line : timeline.getLines()) {
            JSONObject object = new JSONObject();
            if (line instanceof VisitLine) {
                final VisitLine visitLine = (VisitLine) line;
                object.put(TL_OBJECT, "Visit");
                object.put(TL_ID, visitLine.getPoiId());
                object.put(TL_LATITUDE, visitLine.getLatitude());
                object.put(TL_LONGITUDE, visitLine.getLongitude());
                object.put(TL_TYPE, visitLine.getType());
            } else if (line instanceof ActivityLine) {
                final ActivityLine activityLine = (ActivityLine) line;
                object.put(TL_OBJECT, "Activity");
                object.put(TL_TYPE, activityLine.getActivityType());
            }
            object.put(TL_NAME, line.getName());
            object.put(TL_START_TIME, line.getStartTimestamp());
            object.put(TL_END_TIME, line.getStopTimestamp());
            object.put(TL_DURATION, line.getDuration());
            object.put(TL_OPEN, line.isOpen());
            array.put(object);
        }
        return array;
    }
}
