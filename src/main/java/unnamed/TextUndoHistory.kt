/*
 * Keeps text snapshots for undo and redo in two singly linked stacks: current is the newest state,
 * with next leading to older ones, and redoHead holds undone states. A running character total
 * triggers trimming of the oldest snapshot.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class TextUndoHistory(
    private val maxCharacters: Int = 100000
) {
    class Node(
        var next: Node?,
        var value: TextFieldValue
    )

    private var current: Node? = null
    private var redoHead: Node? = null
    private var totalCharacters: Int = 0
    private var lastChangeTime: Long? = null
    private var forceRecord = false

    fun markForceRecord() {
        forceRecord = true
    }

    fun record(value: TextFieldValue) {
        forceRecord = false
        if (value == current?.value) return
        // A change in selection or composition only updates the head in place instead of adding an
        // undo step.
        if (value.text == current?.value?.text) {
            current?.value = value
            return
        }
        current = Node(current, value)
        redoHead = null
        totalCharacters += value.text.length
        if (totalCharacters > maxCharacters) {
            dropOldest()
        }
    }

    fun recordThrottled(
        value: TextFieldValue,
        now: Long = UndoClock.now()
    ) {
        // A missing last time counts as 0, and a call exactly one interval later is still skipped.
        if (forceRecord || now > (lastChangeTime ?: 0) + UndoTiming.snapshotInterval()) {
            lastChangeTime = now
            record(value)
        }
    }

    fun undo(): TextFieldValue? {
        val head = current ?: return null
        val parent = head.next ?: return null
        current = parent
        totalCharacters -= head.value.text.length
        redoHead = Node(redoHead, head.value)
        return parent.value
    }

    fun redo(): TextFieldValue? {
        val node = redoHead ?: return null
        redoHead = node.next
        current = Node(current, node.value)
        totalCharacters += node.value.text.length
        return node.value
    }

    fun dropOldest() {
        var node = current
        // Stops at the second-to-last node so the last one can be cut; with a single snapshot
        // nothing is removed.
        while (node?.next?.next != null) {
            node = node.next
        }
        node?.next?.let { totalCharacters -= it.value.text.length }
        node?.next = null
    }
}
