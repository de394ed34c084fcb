/*
 * These are the kinds a FilterItem can have; UNKNOWN is the default type of FilterItem.
 */
package com.altevik.android.presentation.view_model

enum class FilterItemType {
    ALL, FAVORITE, AFFORDABLE, MARKER, TAG, CATEGORY, UNKNOWN
}
