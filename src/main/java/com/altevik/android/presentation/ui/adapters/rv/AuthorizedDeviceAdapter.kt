/*
 * Lists authorized devices, each row showing a running number and the phone model, and passes a
 * row's model to onDeleteClick when its delete button is tapped.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.common.models.AuthorizedDeviceModel

class AuthorizedDeviceAdapter(private val onDeleteClick: (AuthorizedDeviceModel) -> Unit) :
    BaseQuickAdapter<AuthorizedDeviceModel, BaseViewHolder>(R.layout.item_trusted_device) {

    init {
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.devices_delete) {
                getItem(position)?.let { onDeleteClick(it) }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: AuthorizedDeviceModel) {
        // The number is the item's first index in data plus one, so the third item shows "3";
        // equal items all show the number of the first.
        helper.setText(R.id.tv_trusted_device_id, (data.indexOf(item)+1).toString())
            .setText(R.id.tv_trusted_device_name, item.modelPhone)

            .addOnClickListener(R.id.devices_delete)
    }
}
