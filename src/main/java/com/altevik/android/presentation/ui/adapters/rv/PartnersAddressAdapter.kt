/*
 * Binds partner address rows: partner name, address, a category pin, an optional distance and a
 * divider. The distance appears only when the address has one (not -1) and the last setNewData
 * call asked for distances. Pin drawables are loaded once per category and cached for later rows.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.graphics.drawable.Drawable
import android.util.SparseArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.presentation.view_model.PartnerAddressViewModel

class PartnersAddressAdapter : BaseQuickAdapter<PartnerAddressViewModel, BaseViewHolder>(R.layout.item_partner_address) {

    /**
     * Set only through the two-argument setNewData; convert reads it for every row.
     */
    private var showDistance = false

    override fun convert(helper: BaseViewHolder, address: PartnerAddressViewModel) {
        helper.itemView.tag = address
        helper.setText(R.id.txt_partner_address_partner, address.partnerName)
            .setText(R.id.txt_partner_address, address.address)
            .setGone(R.id.txt_partner_address_distance, address.distance != -1L && showDistance)
            .setVisible(R.id.partner_address_divider, helper.bindingAdapterPosition != (mData.size - 1))
            .setImageDrawable(R.id.iv_partner_address, getPinForCategory(address.partnerCategory))

        if(address.distance != -1L && showDistance) {
            // Values up to 1000 stay in metres, so 800 gives "800 м". Above 15000 they become
            // whole kilometres with the fraction dropped, so 20500 gives "20 км". In between they
            // are rounded to one decimal: 1234 / 100 = 12.34, which rounds to 12, and 12 / 10 =
            // 1.2 is then passed to FormatUtils.
            val text =
                if (address.distance > 1000) {
                    if (address.distance > 15000) {
                        "%s км".format(address.distance.toInt() / 1000)
                    } else {
                        val v = Math.round(address.distance / 100f) //100f for round to one decimal
                        "%s км".format(FormatUtils.formatRoundedValue((v / 10f).toDouble(), true))
                    }
                } else {
                    "%s м".format(address.distance)
                }

            helper.setText(R.id.txt_partner_address_distance, text)
        }
    }

    /**
     * Cache of pin drawables keyed by category, filled lazily by getPinForCategory.
     */
    private val pins = SparseArray<Drawable>()

    /**
     * Categories outside 0..16 get no pin and return null. They are not cached, so the lookup
     * repeats on every bind of such a row.
     */
    private fun getPinForCategory(category: Int): Drawable?{
        var pin = pins[category]
        if(pin == null){
            val pinId =
                when(category){
                    0 -> R.drawable.ic_pin_gas_station
                    1 -> R.drawable.ic_pin_restaurants
                    2 -> R.drawable.ic_pin_shop
                    3 -> R.drawable.ic_pin_machinery
                    4 -> R.drawable.ic_pin_finances
                    5 -> R.drawable.ic_pin_insurance
                    6 -> R.drawable.ic_pin_pharmacies
                    7 -> R.drawable.ic_pin_dry_cleaner_s
                    8 -> R.drawable.ic_pin_communication
                    9 -> R.drawable.ic_pin_auto_goods
                    10 -> R.drawable.ic_pin_taxi
                    11 -> R.drawable.ic_pin_entertainment
                    12 -> R.drawable.ic_pin_education
                    13 -> R.drawable.ic_pin_air_transportation
                    14 -> R.drawable.ic_pin_electronics
                    15 -> R.drawable.ic_pin_medical_services
                    16 -> R.drawable.ic_pin_supermarket
                    else -> -1
                }

            if(pinId != -1){
                pin = mContext.resources.getDrawable(pinId)
                pins.put(category, pin)
            }
        }
         return pin
    }

    /**
     * The flag is stored before the data is replaced, so the rebind started by super.setNewData
     * already uses it.
     */
    fun setNewData(newData: List<PartnerAddressViewModel>?, showDistance: Boolean) {
        this.showDistance = showDistance
        super.setNewData(newData)
    }
}
