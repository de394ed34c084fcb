/*
 * Sink for two kinds of keyed data: one VariantValue per name, and a series of Double values per
 * name.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.config.VariantValue;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HistoricalEventsReport {
  void recordVariants(@NotNull Map<String, VariantValue> variants);

  /**
   * The wildcard accepts maps whose values are any List subtype, such as ArrayList<Double>.
   */
  void recordSeries(@NotNull Map<String, ? extends List<Double>> valueMap);
}
