/*
 * Shows product sections and reports the totals of the chosen products to
 * onSelectedProductsChange. The adapter listens to every bound ProductSectionView. On each count
 * change, and on each new data set, it updates the set of sections that have a positive count and
 * then recomputes the count and price from those sections. setChangeEnabled rebinds every row, so
 * each view receives the new flag.
 */
package com.altevik.android.presentation.ui.adapters.rv

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altevik.android.R
import com.altevik.android.presentation.ui.widget.products.ProductSectionView
import com.altevik.android.presentation.view_model.OpOrderProductViewModel
import com.altevik.android.presentation.view_model.ProductSectionViewModel
import java.util.LinkedHashSet

class ProductSectionsAdapter(
    private val collapsingEnabled: Boolean,
    private val onSelectedProductsChange: (totalCount: Int, totalPrice: Float, products: MutableList<OpOrderProductViewModel>) -> Unit
) : BaseQuickAdapter<ProductSectionViewModel, BaseViewHolder>(
    R.layout.item_product_section
), ProductSectionView.OnProductCountChangeListener {

    /**
     * Holds the sections that have at least one product with a count above zero. Insertion order
     * sets the order of the products passed to the callback.
     */
    private val selectedProducts = LinkedHashSet<ProductSectionViewModel>()

    private var changeEnabled = true

    public override fun convert(helper: BaseViewHolder, item: ProductSectionViewModel) {

        val productSectionView = helper.itemView as? ProductSectionView
        productSectionView?.apply {
            setProductsSection(item, collapsingEnabled, changeEnabled)
            setOnProductCountChangeListener(this@ProductSectionsAdapter)
        }
    }

    private fun callChangeListener() {
        // Two items at price 1.5 and one at price 3.0 give a count of 3 and a price of 6.0. The
        // sum runs in Double and is then narrowed to Float.
        val selectedProducts = selectedProducts
            .flatMap { it.products ?: emptyList() }
            .filter { it.count > 0 }
        val totalCount = selectedProducts.sumOf { it.count }
        val totalPrice = selectedProducts.sumOf { it.count * it.price.toDouble() }.toFloat()
        onSelectedProductsChange(totalCount, totalPrice, selectedProducts.toMutableList())
    }

    private fun updateSectionSelection(productSectionModel: ProductSectionViewModel) {
        // A section with null products counts as not selected.
        if (productSectionModel.products?.any { product -> product.count > 0 } == true) {
            this@ProductSectionsAdapter.selectedProducts.add(productSectionModel)
        } else {
            this@ProductSectionsAdapter.selectedProducts.remove(productSectionModel)
        }
    }

    fun isValid(): Boolean {
        return selectedProducts.isNotEmpty()
    }

    /**
     * The selection is rebuilt from the new data after the base call. The callback always fires,
     * with zeros and an empty list when the data is null or nothing is chosen.
     */
    override fun setNewData(data: MutableList<ProductSectionViewModel>?) {
        selectedProducts.clear()
        super.setNewData(data)
        data?.forEach { productSectionViewModel -> updateSectionSelection(productSectionViewModel) }
        callChangeListener()
    }

    override fun onProductCountChanged(
        productSectionView: ProductSectionView,
        productSection: ProductSectionViewModel
    ) {
        updateSectionSelection(productSection)
        callChangeListener()
    }

    fun setChangeEnabled(changeEnabled: Boolean) {
        this.changeEnabled = changeEnabled
        //Reload all
        notifyDataSetChanged()
    }

}
