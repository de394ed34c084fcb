/*
 * RewardsVModel holds one reward's fields and compares rewards by value across every constructor
 * property. The priority property is declared in the body, can be set after construction, and
 * takes no part in equals, hashCode or toString.
 */
package com.altevik.android.presentation.view_model

class RewardsVModel(
    val id: String?,
    val name: String?,
    val price: Int,
    val oldPrice: Int?,
    val showOnMain: Boolean,
    val marker: String?,
    val image: String?,
    val maxAmountForOrder: Int?,
    var favorite: Boolean,
    val categories: List<String>?,
    val tags: List<String>?
) {
    /**
     * priority is left out of equality, so two rewards that differ only in priority are equal and
     * hash alike.
     */
    var priority: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsVModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (oldPrice != other.oldPrice) return false
        if (showOnMain != other.showOnMain) return false
        if (marker != other.marker) return false
        if (image != other.image) return false
        if (maxAmountForOrder != other.maxAmountForOrder) return false
        if (favorite != other.favorite) return false
        if (categories != other.categories) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * price is added directly because an Int's hash is the Int itself. Each nullable value counts
     * as 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price
        result = 31 * result + (oldPrice?.hashCode() ?: 0)
        result = 31 * result + showOnMain.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (maxAmountForOrder?.hashCode() ?: 0)
        // favorite is a var and is still hashed, so toggling it changes the hash of a reward
        // already held in a hash-based set or map.
        result = 31 * result + favorite.hashCode()
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * This is a multi-line summary of name, price, marker, favorite, categories and tags. It
     * leaves out id, oldPrice, image, showOnMain and maxAmountForOrder.
     */
    override fun toString(): String {
        return "$name, \n$price, \nmarker = $marker, \nfavorite = $favorite, \ncatecories = $categories, \ntags = $tags"
        ;
    }

}
