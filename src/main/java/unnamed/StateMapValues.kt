/*
 * Presents a StateMap's values as a mutable collection view. Adding is rejected, while lookups and
 * single removals go to the map, and iteration walks the entries of the map's readable record.
 * Bulk removals build a filtered copy of the map data. They write it back only if the record's
 * modification count still matches the one read, and loop until a write succeeds or nothing
 * changes.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotKt

class StateMapValues<K, V>(
    map: StateMap<K, V>
) : StateMapCollection<K, V, V>(map) {

    override fun add(element: V): Boolean {
        return rejectAdd(element)
    }

    override fun addAll(elements: Collection<V>): Boolean {
        return rejectAddAll(elements)
    }

    /**
     * Each call builds a new iterator over the entries of the readable record fetched at that
     * moment, paired with the map.
     */
    override fun iterator(): StateMapValueIterator<K, V> {
        return StateMapValueIterator(
            getMap(),
            (getMap().getReadableRecord().getMapData().entries as ImmutableSetData<Map.Entry<K, V>>).iterator()
        )
    }

    /**
     * Both add paths end in StateMapSupport.unsupported, and the Nothing return type means they
     * can only leave by throwing.
     */
    fun rejectAdd(value: V): Nothing {
        StateMapSupport.unsupported()
    }

    fun rejectAddAll(elements: Collection<V>): Nothing {
        StateMapSupport.unsupported()
    }

    override fun contains(element: V): Boolean {
        return getMap().containsValue(element)
    }

    override fun containsAll(elements: Collection<V>): Boolean {
        // An empty argument gives true, and each element is a separate containsValue call.
        return elements.all { getMap().containsValue(it) }
    }

    override fun remove(element: V): Boolean {
        return getMap().removeValue(element)
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        var modified = false
        // Duplicates collapse, and matching is by value, so every key holding a listed value is
        // dropped.
        val elementsToRemove = elements.toSet()
        val map = getMap()
        var committed: Boolean
        // Example: with {1=a, 2=b, 3=a} and elements [a], the pass removes keys 1 and 3 and
        // commits {2=b}.
        do {
            val (oldMap, modification) = synchronized(StateMapSupport.sync()) {
                val record = SnapshotKt.A(map.getFirstStateRecord() as StateMap.Record<K, V>)
                record.getMapData() to record.getModification()
            }
            val builder = oldMap!!.builder()
            committed = true
            for (entry in map.entries) {
                if (entry.value in elementsToRemove) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val newMap = builder.build()
            // When no entry was removed, the built map equals the old one, so nothing is written.
            if (newMap == oldMap) {
                return modified
            }
            // Write back only if nobody changed the map meanwhile, otherwise retry
            synchronized(StateMapSupport.sync()) {
                val current = map.getFirstStateRecord() as StateMap.Record<K, V>
                SnapshotKt.E()
                val snapshot = synchronized(SnapshotKt.D()) {
                    val currentSnapshot = SnapshotHandle.current()
                    val writable = SnapshotKt.Z(current, map, currentSnapshot)
                    // This is a compare-and-set on the modification count: if another writer
                    // bumped it since the read, say from 7 to 8, the new data is discarded and the
                    // loop rereads and refilters.
                    if (writable.getModification() == modification) {
                        writable.setMapData(newMap)
                        writable.setModification(writable.getModification() + 1)
                    } else {
                        committed = false
                    }
                    currentSnapshot
                }
                SnapshotKt.K(snapshot, map)
            }
        } while (!committed)
        return modified
    }

    /**
     * Mirror of removeAll with the test inverted: with {1=a, 2=b} and elements [a], key 2 is
     * removed, and an empty argument removes every entry.
     */
    override fun retainAll(elements: Collection<V>): Boolean {
        var modified = false
        val elementsToKeep = elements.toSet()
        val map = getMap()
        var committed: Boolean
        do {
            val (oldMap, modification) = synchronized(StateMapSupport.sync()) {
                val record = SnapshotKt.A(map.getFirstStateRecord() as StateMap.Record<K, V>)
                record.getMapData() to record.getModification()
            }
            val builder = oldMap!!.builder()
            committed = true
            for (entry in map.entries) {
                if (entry.value !in elementsToKeep) {
                    builder.remove(entry.key)
                    modified = true
                }
            }
            val newMap = builder.build()
            if (newMap == oldMap) {
                return modified
            }
            // Write back only if nobody changed the map meanwhile, otherwise retry
            synchronized(StateMapSupport.sync()) {
                val current = map.getFirstStateRecord() as StateMap.Record<K, V>
                SnapshotKt.E()
                val snapshot = synchronized(SnapshotKt.D()) {
                    val currentSnapshot = SnapshotHandle.current()
                    val writable = SnapshotKt.Z(current, map, currentSnapshot)
                    if (writable.getModification() == modification) {
                        writable.setMapData(newMap)
                        writable.setModification(writable.getModification() + 1)
                    } else {
                        committed = false
                    }
                    currentSnapshot
                }
                SnapshotKt.K(snapshot, map)
            }
        } while (!committed)
        return modified
    }
}
