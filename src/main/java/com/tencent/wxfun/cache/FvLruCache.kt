/*
 * A fixed-capacity least-recently-used cache. A HashMap finds nodes by key, and a doubly linked
 * list orders them from least recently used at head to most recently used at tail. get and put
 * move the node they touch to the tail. When put adds a new key to a full cache, it removes the
 * head node and reports it through onCacheOut.
 */
package com.tencent.wxfun.cache

class FvLruCache<K, V>(val size: Int) {

    /**
     * Receives the key and value of each entry dropped by put when the cache is full, and of every
     * entry dropped by clear.
     */
    var onCacheOut: ((K, V) -> Unit)? = null

    inner class Node(var k: K, var v: V) {
        var next: Node? = null
        var pre: Node? = null
    }

    private var head: Node? = null
    private var tail: Node? = null
    private val map = HashMap<K, Node>()

    private fun addLast(newNode: Node?) {
        newNode ?: return
        if (head == null) {
            head = newNode
            tail = newNode
        } else {
            tail?.next = newNode
            newNode.pre = tail
            tail = newNode
        }
    }


    /**
     * Unlinks the node and appends it after the current tail. It returns early when the node is
     * already the tail, which also covers a list with one node.
     */
    private fun moveNodeToTail(node: Node) {
        if (tail == node) {
            return
        }

        if (head == node) {
            head = node.next
            head?.pre = null
        } else {
            node.pre?.next = node.next
            node.next?.pre = node.pre
        }

        node.pre = tail
        node.next = null
        tail?.next = node
        tail = node
    }


    /**
     * Detaches and returns the least recently used node, or returns null when the list is empty.
     */
    private fun removeHead(): Node? {
        if (head == null) {
            return null
        }

        val head = this.head!!
        if (head == tail) {
            this.head = null
            tail = null
        } else {
            this.head = head.next
            this.head?.pre = null
            head.next = null
        }

        return head
    }


    /**
     * The callback fires after each entry is removed from the map, in HashMap order rather than
     * recency order.
     */
    fun clear() {
        head = null
        tail = null

        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            iterator.remove()

            onCacheOut?.invoke(node.value.k, node.value.v)
        }
    }


    /**
     * Goes in HashMap iteration order and does not change recency.
     */
    fun forEach(action: ((k: K, v: V) -> Unit)) {
        map.entries.forEach {
            action.invoke(it.value.k, it.value.v)
        }
    }

    /**
     * A hit counts as a use and moves the node to the tail, whereas contain leaves the order
     * unchanged.
     */
    operator fun get(key: K): V? {
        val node = map.get(key)
        if (null != node) {
            moveNodeToTail(node)
            return node.v
        }

        return null
    }


    fun put(key: K, value: V) {
        val node = map[key]
        if (node != null) {
            node.v = value
            moveNodeToTail(node)
        } else {
            val newNode = Node(key, value)
            // With size 2 holding a then b, put(c) evicts a and then adds c. With size 0, each new
            // key evicts the previous one, so at most one entry is kept.
            if (map.size >= size) {
                val removeNode = removeHead()
                removeNode?.let {
                    map.remove(removeNode.k)
                    onCacheOut?.invoke(it.k, it.v)
                }
            }
            addLast(newNode)
            map[key] = newNode
        }
    }

    fun contain(key: K): Boolean {
        return map.containsKey(key)
    }

    fun length(): Int {
        return map.size
    }

}
