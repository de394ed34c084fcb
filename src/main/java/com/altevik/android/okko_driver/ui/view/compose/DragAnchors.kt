/*
 * Declares two drag anchor values, Start and End, in that order.
 */
package com.altevik.android.okko_driver.ui.view.compose

enum class DragAnchors {
    Start,
    End
}
