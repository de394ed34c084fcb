package com.altevik.android.presentation.ui.adapters.rv

/**
 * Click callback passed to MyGoodsAdapter row binders. It declares no members here.
 */
interface OnItemClick
