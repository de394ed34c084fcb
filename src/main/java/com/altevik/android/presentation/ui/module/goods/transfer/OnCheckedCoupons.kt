/*
 * Listener that receives the IDs of checked coupons as one list of strings.
 */
package com.altevik.android.presentation.ui.module.goods.transfer

interface OnCheckedCoupons {
    fun onCouponsChecked(checkedCouponsIds: List<String>)
}
