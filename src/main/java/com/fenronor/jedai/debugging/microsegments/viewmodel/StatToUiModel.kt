/*
 * Bundles a Stats value with a MicrosegmentRangeUiModel, and equality and hashing cover both.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel

import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel

data class StatToUiModel(val stats: Stats, val uiModel: MicrosegmentRangeUiModel)
