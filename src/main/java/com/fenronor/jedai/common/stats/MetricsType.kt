/*
 * A closed set of three metric value kinds: decimal, string and integer.
 */
package com.fenronor.jedai.common.stats

sealed class MetricsType {
	object Decimal : MetricsType()
	object String : MetricsType()
	object Integer : MetricsType()
}
