/*
 * Shows phone contacts with name, number, photo and an initial-letter header, and filters them by
 * a text query against the name or the digits of the number. submitList stores the full list as
 * the filter's source and shows it. The filter always searches that stored list, not the rows on
 * screen, and its result replaces the displayed data through setNewData. Header visibility
 * compares each row with the row before it in the displayed data, so it follows the current
 * filtered order.
 */
package com.altevik.android.presentation.ui.adapters.rv

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.view_model.PhoneContactViewModel
import java.util.Locale

class PhoneContactsAdapter : BaseQuickAdapter<PhoneContactViewModel, BaseViewHolder>(R.layout.item_contact),
    Filterable {

    /**
     * Every filtering pass reads from this unfiltered list; while it is null, a query yields an
     * empty list.
     */
    private var originalPhoneContactList: List<PhoneContactViewModel>? = null
    private var valueFilter: ValueFilter? = null

    private val requestOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.img_placeholder_user_avatar)
        .centerCrop()


    public override fun convert(helper: BaseViewHolder, item: PhoneContactViewModel) {
        helper.itemView.tag = item

        helper.setText(R.id.txt_item_contact_name, item.name)
        helper.setText(R.id.txt_item_contact_phone_number, item.phoneNumber)
        val imageView = helper.getView<ImageView>(R.id.img_item_contact_photo)
        Glide.with(imageView).load(item.imageUrl)
            .apply(requestOptions)
            .into(imageView)

        // The header letter is shown only for the first contact of each initial
        if (helper.bindingAdapterPosition - headerLayoutCount != 0 &&
            item.name.firstOrNull()?.code == getItem(helper.bindingAdapterPosition - headerLayoutCount - 1)?.name?.firstOrNull()?.code

        ) {
            // The data index is the adapter position minus the header views. For names Anna, Alex,
            // Boris the header shows A at index 0, is hidden at 1 and shows B at 2. The match is
            // by exact character code, so alex after Anna starts a new header.
            helper.getView<View>(R.id.txt_item_contact_header).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.txt_item_contact_header).visibility = View.VISIBLE
            val name = item.name.take(1)
            helper.setText(R.id.txt_item_contact_header, name)
        }
    }

    /**
     * Built on the first request and reused afterwards.
     */
    override fun getFilter(): Filter {
        if (valueFilter == null)
            valueFilter = ValueFilter()
        return valueFilter as ValueFilter
    }

    /**
     * Counts the rows now shown, which after filtering may be fewer than the submitted list.
     */
    fun getSize(): Int {
        return data.size
    }

    fun submitList(contactList: List<PhoneContactViewModel>?) {
        originalPhoneContactList = contactList
        setNewData(contactList)
    }

    inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            val filteredQuery = constraint?.toString()?.lowercase(Locale.getDefault())

            val list = originalPhoneContactList ?: emptyList()
            if (!filteredQuery.isNullOrEmpty()) {
                val arrayList = arrayListOf<PhoneContactViewModel>()
                for (phoneContactModel in list) {
                    // Keeps only digits and plus signs, so a number written as (12) 34-5 is
                    // matched by the query 2345.
                    val normalizedPhone =
                        phoneContactModel.phoneNumber.replace("[^\\d+]".toRegex(), "")
                    val containByPhone = normalizedPhone.contains(filteredQuery)

                    val containByName =
                        phoneContactModel.name?.lowercase(Locale.getDefault())?.contains(filteredQuery) ?: false

                    if (containByPhone || containByName) {
                        arrayList.add(phoneContactModel)
                    }
                }
                results.values = arrayList
                results.count = arrayList.size
            } else {
                // An empty or null query restores the full submitted list.
                results.values = list
                results.count = list.size
            }
            return results
        }

        /**
         * Android runs this on the main thread after performFiltering, so replacing the adapter
         * data here is allowed.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val pairedBleDeviceList = results?.values
            setNewData(pairedBleDeviceList as? MutableList<PhoneContactViewModel>)
        }
    }
}
