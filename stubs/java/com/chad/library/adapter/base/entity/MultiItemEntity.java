/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (no registry here serves 2.x): an item that names its view type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
