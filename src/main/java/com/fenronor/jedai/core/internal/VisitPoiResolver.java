/*
 * Interface that accepts a list of POI provider configurations and resolves a Poi for a given
 * VisitEvent.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.poi.config.PoiProviderConfig;
import com.fenronor.jedai.common.visit.VisitEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface VisitPoiResolver {
    void configure(@NotNull List<? extends PoiProviderConfig> list);

    Poi resolve(@NotNull VisitEvent visitEvent);
}
