@file:JvmName("JemaCampaignsAdapterKt")

package com.fenronor.jedai.debugging.jema_debug.ui.adapters

/**
 * View types returned by getItemViewType. Any value other than ACTIVE creates the unsupported
 * holder.
 */
internal const val ACTIVE = 0
internal const val NOT_ACTIVE = 1
