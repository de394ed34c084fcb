/*
 * Forwards map operations to the standard library: adding pairs, removing keys, copying
 * insertion-ordered maps into sorted maps and wrapping maps with a default mapper.
 */
package kotlin.collections

import com.fenronor.jedai.extension.HistogramZeroMapper
import com.fenronor.jedai.extension.ReceptionZeroMapper
import java.util.SortedMap

fun <K, V> c(map: MutableMap<K, V>, list: ArrayList<Pair<K, V>>) = MapsKt__MapsKt.putAll(map, list)

fun <K, V> a(map: Map<K, V>, key: Int): Map<K, V> = MapsKt__MapsKt.minus(map, key) as Map<K, V>

fun <K, V> b(keys: Set<K>, map: Map<K, V>) {
    MapsKt__MapsKt.minus(map, keys)
}

/**
 * Keys sort by their natural order, so the source map's insertion order is not kept.
 */
fun <K : Comparable<K>, V> d(map : LinkedHashMap<K, V>) : SortedMap<K, V> {
    return MapsKt__MapsJVMKt.toSortedMap(map)
}

fun <K, V> e(map : LinkedHashMap<K, V>, comparator: Comparator<in K>) : SortedMap<K, V> {
    return MapsKt__MapsJVMKt.toSortedMap(map, comparator)
}

/**
 * Only getValue uses the mapper for absent keys; plain get still returns null for them.
 */
fun<K, V> f(map: Map<K, V>, mapper: HistogramZeroMapper): Map<K, V> {
    return MapsKt__MapWithDefaultKt.withDefault(map, mapper)
}

fun <K, V> g(map: HashMap<K, V>, mapper: ReceptionZeroMapper): MutableMap<K, V> {
    return MapsKt__MapWithDefaultKt.withDefaultMutable(map, mapper)
}
