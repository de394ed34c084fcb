package com.fenronor.jedai.common.visit;

import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.poi.Point;

/**
 * VisitEvent carries a visit ID and the Poi associated with the visit.
 */
public class VisitEvent extends JedAIEvent {

    /**
     * VisitEvent main constructor
     *
     * @param visitId       - the visit ID
     * @param poiModel      - the Poi associated with this visit
     */
    public VisitEvent(long visitId, long timeDuration, Point originalPoint, Poi poiModel, long locationId) {
        // Duration, point and location id go to the base event; only the visit id and Poi are kept
        // here.
        super(timeDuration, originalPoint, locationId);
        mPoiModel = poiModel;
        mVisitId = visitId;
    }

    /**
     * Get the associated Poi.
     *
     * @return the Poi
     */
    public Poi getPoi() {
        return mPoiModel;
    }

    /**
     * Get the visit ID.
     *
     * @return long ID
     */
    public long getVisitId() {
        return mVisitId;
    }

    /**
     * Set only by the constructor, with no null check, so getPoi returns exactly what was passed
     * in.
     */
    private Poi mPoiModel;
    private long mVisitId;
}
