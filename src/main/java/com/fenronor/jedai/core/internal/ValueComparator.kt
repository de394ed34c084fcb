/*
 * Orders elements by casting each one to a candidate and comparing their value() results with
 * compareValues.
 */
package com.fenronor.jedai.core.internal

class ValueComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int = compareValues((t1 as TransportationPreparer.Candidates.Candidate).value(), (t2 as TransportationPreparer.Candidates.Candidate).value())
}
