/*
 * Returns the sorted middle value, the truncated mean of the two middle values for even sizes, or
 * -1 for an empty list.
 */
package com.fenronor.jedai.extension.traffic.calculator

fun ArrayList<Long>.median(): Long {
    // sort array
    if (this.isEmpty()) return -1L
    else {
        val sortedList = this.sorted()
        return if (this.size % 2 == 0)
            (sortedList[this.size / 2 - 1] + sortedList[this.size / 2]) / 2
        else
            sortedList[this.size / 2]
    }
}
