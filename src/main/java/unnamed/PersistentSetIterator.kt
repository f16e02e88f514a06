/*
 * Iterates a set stored as a map from element to links: it starts at a given element, follows each
 * element's next link and stops after map.size elements.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentSetIterator<E>(private var nextElement: Any?, private val map: Map<E, SetLinks>) : Iterator<E> {
    private var iterated = 0

    override fun hasNext(): Boolean {
        return iterated < map.size
    }

    fun checkNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    override fun next(): E {
        checkNext()
        val result = nextElement
        // Counted before the lookup, so a failing lookup still uses one step.
        iterated++
        val links = map[result]
                ?: throw ConcurrentModificationException(
                    "Hash code of an element ($result) has changed after it was added to the persistent set."
                )
        nextElement = links.getNext()
        @Suppress("UNCHECKED_CAST")
        return result as E
    }
}
