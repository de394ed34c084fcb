/*
 * Callbacks the promo-code list screen raises for going back, adding a code and picking one.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.models

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel

interface PromoCodesActivityCallback {
    fun onBackClick()
    fun onAddPromoCodeClicked()
    fun onPromoClicked(item: PromoCodeModel)
}
