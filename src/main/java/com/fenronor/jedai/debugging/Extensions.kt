package com.fenronor.jedai.debugging

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}
fun View.show() {
    visibility = View.VISIBLE
}


/** Returns the elements that occur exactly once across both lists, in first-seen order. */
fun <T> List<T>.takeDiff(other: List<T>): List<T> {
    // Duplicates within one list are dropped too, e.g. [1, 2, 3].takeDiff([2, 4]) gives [1, 3, 4]
    // and [1, 1].takeDiff([]) gives [].
    return (this + other).groupBy { it }
        .filter { it.value.size == 1 }
        .keys.toList()
}


fun <T> Fragment.viewLifecycleLazy(initialise: () -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

        private var binding: T? = null
        private var viewLifecycleOwner: LifecycleOwner? = null

        init {
            // Follow the current view lifecycle so the cached value is dropped when the view is destroyed
            this@viewLifecycleLazy.viewLifecycleOwnerLiveData.observe(this@viewLifecycleLazy) {
                // Moves the observer to the newest view lifecycle, so only the current view's
                // destruction clears the cached value.
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                it.lifecycle.addObserver(this)
                viewLifecycleOwner = it
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: initialise().also {
                binding = it
            }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // The next access after a new view is created calls initialise again.
            binding = null
        }
    }
