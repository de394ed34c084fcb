/*
 * Turns a schedule into a JSON array with one object per cell, in list order. Each object gets an
 * Object kind and fields chosen by the cell type, followed by the shared name, start, end,
 * duration and share fields. A null schedule or a null cell list gives an empty array.
 */
package com.fenronor.jedai.common.schedule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleJsonConverter {
    private static final String TL_OBJECT = "Object";
    private static final String TL_TYPE = "Type";
    private static final String TL_ID = "id";
    private static final String TL_NAME = "Name";
    private static final String TL_LATITUDE = "Latitude";
    private static final String TL_LONGITUDE = "Longitude";
    private static final String TL_START_TIME = "StartTime";
    private static final String TL_END_TIME = "EndTime";
    private static final String TL_DURATION = "Duration";
    private static final String TL_SHARE = "Share";

    public static JSONArray toJson(final Schedule schedule) throws JSONException {
        JSONArray array = new JSONArray();
        if (null == schedule) {
            return array;
        }

        if (null != schedule.getCells()) {
            for (final Cell cell : schedule.getCells()) {
                JSONObject object = new JSONObject();
                final CellType cellType = cell.getCellType();

                // A cell that reports ACTIVITY or PLACE must be the matching subclass, otherwise
                // the cast throws ClassCastException. Each cell in the list must also be non-null,
                // since its type is read before any check.
                if (cellType.equals(CellType.ACTIVITY)) {
                    final ActivityCell activityCell = (ActivityCell) cell;
                    object.put(TL_OBJECT, "Activity");
                    object.put(TL_TYPE, activityCell.getActivityType());
                } else if (cellType.equals(CellType.PLACE)) {
                    final PlaceCell placeCell = (PlaceCell) cell;
                    object.put(TL_OBJECT, "Place");
                    object.put(TL_ID, placeCell.getId());
                    object.put(TL_LATITUDE, placeCell.getLatitude());
                    object.put(TL_LONGITUDE, placeCell.getLongitude());
                    object.put(TL_TYPE, placeCell.getType());
                } else {
                    object.put(TL_OBJECT, "Other");
                    object.put(TL_TYPE, "Other");
                }
                object.put(TL_NAME, cell.getTitle());
                object.put(TL_START_TIME, cell.getStartTime());
                object.put(TL_END_TIME, cell.getEndTime());
                // Duration is computed here, not stored: a cell running from 540 to 600 gives 60,
                // in whatever unit the times use.
                object.put(TL_DURATION, cell.getEndTime() - cell.getStartTime());
                object.put(TL_SHARE, cell.getShare());

                array.put(object);
            }
        }
        return array;
    }
}
