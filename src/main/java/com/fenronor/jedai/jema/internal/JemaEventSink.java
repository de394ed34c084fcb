/*
 * Contract with one method that accepts a JemaEvent.CampaignEvent for posting.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.api.JemaEvent;

public interface JemaEventSink {
    void postEvent(JemaEvent.CampaignEvent event);
}
