/*
 * Kind of list entry: GROUP wraps a category, SINGLE wraps one item.
 */
package com.altevik.android.domain.model_kt.goods

enum class ItemType {
    GROUP,
    SINGLE,
    EMPTY
}
