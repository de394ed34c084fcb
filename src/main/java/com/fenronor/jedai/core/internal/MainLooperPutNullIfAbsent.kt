package com.fenronor.jedai.core.internal

// Makes sure the given key is present in the map, mapping it to null when absent.
internal class MainLooperPutNullIfAbsent(private val map: MutableMap<Int, IndexedEntry?>) :
    Function1<Any, Unit> {
    override operator fun invoke(value: Any) {
        val key = (value as Number).toInt()
        if (map[key] == null) {
            map.put(key, null)
        }
    }
}
