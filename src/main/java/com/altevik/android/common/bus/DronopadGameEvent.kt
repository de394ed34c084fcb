/*
 * Wraps one FeatureItemModel so it can be passed around as an event.
 */
package com.altevik.android.common.bus

import com.altevik.android.common.models.FeatureItemModel

class DronopadGameEvent (private val dronopad : FeatureItemModel) {
    fun getDronopad() = dronopad
}
