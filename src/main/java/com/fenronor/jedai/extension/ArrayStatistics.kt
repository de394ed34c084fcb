/*
 * Computes mean, min, max, median and percentile over ArrayLists of Long or Double, with no shared
 * state; the median and percentile methods sort the caller's list in place.
 */
package com.fenronor.jedai.extension

import java.util.ArrayList
import java.util.Collections

object ArrayStatistics {

    /**
     * Integer division truncates, e.g. [1, 2] gives 1; an empty list returns 0 without dividing.
     */
    @JvmStatic fun mean(array: ArrayList<Long>): Long {
        var sum:Long = 0

        for (element in array) {
            sum += element
        }
        if (array.size > 0) {
            sum = sum / array.size
        }

        return sum
    }

    @JvmStatic
    @JvmName("meanOfDoubles")
    fun mean(array: ArrayList<Double>): Double = if (array.isEmpty()) 0.0 else array.sum() / array.size

    @JvmStatic fun min(array: ArrayList<Double>): Double {
        // An empty list returns this start value unchanged; max does the same with the negated
        // value.
        var smallest = Double.MAX_VALUE
        for (element in array) {
            if (smallest > element) {
                smallest = element
            }
        }
        return smallest
    }

    @JvmStatic fun max(array: ArrayList<Double>): Double {
        var largest = -1 * Double.MAX_VALUE
        for (element in array) {
            if (largest < element) {
                largest = element
            }
        }
        return largest
    }

    @JvmStatic fun medianOfLongs(array: ArrayList<Long>): Long {
        // The list must be non-empty; an even size averages the two middle values, e.g. [1, 2, 3,
        // 4] gives (3 + 2) / 2 = 2 for Longs.
        Collections.sort(array)
        return if (array.size % 2 == 0) {
            (array[array.size / 2] + array[array.size / 2 - 1]) / 2
        } else {
            array[array.size / 2]
        }
    }

    @JvmStatic fun medianOfDoubles(array: ArrayList<Double>): Double {
        Collections.sort(array)
        return if (array.size % 2 == 0) {
            (array[array.size / 2] + array[array.size / 2 - 1]) / 2
        } else {
            array[array.size / 2]
        }
    }

    @JvmStatic fun percentile(array: ArrayList<Long>, percentile: Double): Long {
        if (array.size > 0) {
            Collections.sort(array)
            // Rounds to the nearest rank, e.g. 5 elements at percentile 90 give round(3.6) = 4,
            // the largest element; percentiles outside 0..100 give an index out of range and so
            // return 0.
            val index   = Math.round((percentile / 100) * (array.size-1)).toInt()
            if (index>=0 && index <= array.size-1)
                return array[index]
        }
        return 0
    }
}
