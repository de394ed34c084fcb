/*
 * Carries the main screen banner, which may be null.
 */
package com.altevik.android.common.bus

import com.altevik.android.common.models.FeatureItemModel

class MainBannerEvent(val mainScreenBanner: FeatureItemModel?)
