/*
 * FilterItem describes one filter option and compares options by value across all eight
 * constructor properties, including the mutable isSelected flag and index. hashCode folds the same
 * properties with the usual multiply-by-31 scheme and counts null values as 0, so equal items hash
 * alike.
 */
package com.altevik.android.presentation.view_model

class FilterItem(

    val id: String? = null,

    val name: String? = null,

    val visibleInRewards:Boolean? = null,

    val visibleInFilters:Boolean? = null,

    val priority: Int? = null,

    val type: FilterItemType = FilterItemType.UNKNOWN,

    var isSelected: Boolean = false,

    var index: Int = 0
) {
    /**
     * isSelected and index are vars and both are compared here. Reassigning either one changes the
     * item's equality and its hash, so an item stored in a HashSet or used as a map key before
     * that change may no longer be found.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (visibleInRewards != other.visibleInRewards) return false
        if (visibleInFilters != other.visibleInFilters) return false
        if (priority != other.priority) return false
        if (type != other.type) return false
        if (isSelected != other.isSelected) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (visibleInRewards?.hashCode() ?: 0)
        result = 31 * result + (visibleInFilters?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterItem(id=$id, name=$name, visibleInRewards=$visibleInRewards, " +
                "visibleInFilters=$visibleInFilters, priority=$priority, type=$type, " +
                "isSelected=$isSelected, index=$index)"
    }
}
