/*
 * Shows a flat list of products and reports the total count, price and chosen products when a
 * ProductView changes a count. The set of chosen products is filled both while rows are bound and
 * on each count change. It therefore covers only the products that have been bound or changed
 * since the last setNewData.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.products.ProductView
import com.altevik.android.presentation.view_model.OpOrderProductViewModel
import java.util.LinkedHashSet

class ProductsAdapter(
    private val onSelectedProductsChange: (totalCount: Int, totalPrice: Float, products: MutableList<OpOrderProductViewModel>) -> Unit
) : BaseQuickAdapter<OpOrderProductViewModel, BaseViewHolder>(
    R.layout.item_product_view
), ProductView.OnProductCountChangeListener {

    private val selectedProducts = LinkedHashSet<OpOrderProductViewModel>()

    private var changeEnabled = true

    public override fun convert(helper: BaseViewHolder, product: OpOrderProductViewModel) {

        val productView = helper.itemView as? ProductView
        productView?.apply {
            this.setChangeCountEnable(changeEnabled)
            this.setOnProductCountChangeListener(this@ProductsAdapter)
            this.setProduct(product)
        }

        // Binding keeps the set in line with each product's count as it appears on screen.
        if (product.count > 0) {
            selectedProducts.add(product)
        } else {
            selectedProducts.remove(product)
        }


    }

    fun isValid(): Boolean {
        return selectedProducts.isNotEmpty()
    }

    override fun setNewData(data: MutableList<OpOrderProductViewModel>?) {
        // This only clears the set; no callback fires here, and isValid stays false until a row
        // with a positive count is bound.
        selectedProducts.clear()
        super.setNewData(data)
    }

    override fun onProductCountChanged(view: ProductView, product: OpOrderProductViewModel) {
        if (product.count > 0) {
            selectedProducts.add(product)
        } else {
            selectedProducts.remove(product)
        }

        val totalCount = selectedProducts.sumOf { it.count }
        var totalPrice = 0f
        // Prices are summed in Float, one product at a time.
        for (selected in selectedProducts) {
            totalPrice += selected.price * selected.count
        }

        onSelectedProductsChange(totalCount, totalPrice, selectedProducts.toMutableList())
    }

    fun setChangeEnabled(changeEnabled: Boolean) {
        // Rebinding every row lets convert pass the new flag to each view.
        this.changeEnabled = changeEnabled
        //Reload all
        notifyDataSetChanged()
    }
}
