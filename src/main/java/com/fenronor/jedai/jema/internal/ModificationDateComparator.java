/*
 * Sorts Pair entries newest first by the modification date of the CampaignModel held as each
 * pair's second value.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.CampaignModel;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ModificationDateComparator<T> implements Comparator {
  @Override
  public final int compare(Object o, Object t) {
    // The arguments are swapped to reverse natural order, and compareValues treats null as
    // smallest, so models without a date sort last.
    return ComparisonsKt.compareValues(((CampaignModel)((Pair)t).getSecond()).getModificationDate(), ((CampaignModel)((Pair)o).getSecond()).getModificationDate());
  }
}
