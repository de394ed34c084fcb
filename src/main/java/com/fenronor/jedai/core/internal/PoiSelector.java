package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.visit.VisitEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PoiSelector {
    Poi selectPoi(@NotNull List<? extends Poi> pois, @NotNull VisitEvent visitEvent);
}
