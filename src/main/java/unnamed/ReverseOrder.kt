/*
 * A singleton comparator that gives descending order by swapping its arguments; reversed returns
 * NaturalOrderComparator.
 */
package unnamed

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Object>> {
    override fun compare(a: Comparable<Object>, b: Comparable<Object>): Int =
        b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Object>> = NaturalOrderComparator
}
