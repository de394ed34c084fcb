/*
 * A ConstraintLayout that adjusts views passed in by the caller once layout has finished, based on
 * the measured height of its spacer child. fixHeight looks up the spacer and registers a layout
 * listener on it. When that listener fires, it either hides the padding view and lets the card
 * wrap its content, or gives the padding the buttons container's height.
 */
package com.altevik.android.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Space
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.altevik.android.R

class DynamicHeightConstraintLayout(context: Context, atrSet: AttributeSet) :
    ConstraintLayout(context, atrSet) {

    private fun checkSpacerHeight(
        spacer: Space,
        cardView: CardView,
        textBottomPadding: View,
        bottomButtonsContainer: LinearLayoutCompat,
        bottomButtonsCount: Int?
    ) {
        // Runs once after the first layout pass, then unregisters itself
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The collapse branch needs both a non-zero spacer height and a count of exactly
                // zero, so a null count falls to the else branch just as a positive count does.
                if (spacer.height > 0 && bottomButtonsCount == 0) {
                    textBottomPadding.visibility = View.GONE
                    // Assigning layoutParams back, rather than only changing the height field,
                    // makes the view request a new layout so the height takes effect.
                    cardView.layoutParams = cardView.layoutParams.also {
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } else {
                    textBottomPadding.visibility = View.VISIBLE
                    textBottomPadding.layoutParams = textBottomPadding.layoutParams.also {
                        // The height is read after layout, so it is the measured value: a 120 px
                        // buttons container gives a 120 px padding.
                        it.height = bottomButtonsContainer.height
                    }
                }
                // Both branches change view sizes and so cause another layout pass, which would
                // call this listener again if it stayed registered.
                spacer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        with(spacer.viewTreeObserver) {
            addOnGlobalLayoutListener(listener)
        }
    }


    fun fixHeight(
        cardView: CardView,
        textBottomPadding: View,
        bottomButtonsContainer: LinearLayoutCompat,
        bottomButtonsCount: Int?
    ) {
        // With no spacer of this id in the layout, nothing is adjusted.
        val spacer = findViewById<Space>(R.id.spacer) ?: return
        checkSpacerHeight(spacer, cardView, textBottomPadding, bottomButtonsContainer, bottomButtonsCount)
    }
}
