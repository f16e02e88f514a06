package com.tencent.wxfun.platform.layout.relative

import com.tencent.wxfun.platform.utils.SynchronizedPool
import com.tencent.wxfun.platform.view.BaseFunView

internal class DependencyGraph {

    /**
     * A node in the dependency graph. A node stores lists of dependencies and dependents.
     *
     * A node dependency is another node it depends on.
     *
     * A node dependent is another node that depends on this node.
     */
    class Node {
        companion object {
            private const val POOL_LIMIT = 100

            private val sPool = SynchronizedPool<Node>(POOL_LIMIT)

            fun acquire(view: BaseFunView?): Node {
                val node = sPool.acquire() ?: Node()

                node.view = view

                return node
            }
        }

        var view: BaseFunView? = null
        /**
         * Used as an ordered set; the value is always the graph that added the edge.
         */
        val dependents: MutableMap<Node, DependencyGraph> = LinkedHashMap()

        /**
         * The list of dependency nodes.
         *
         * The key is the id of the view it depends on, and the value is its [Node].
         */
        val dependencies: MutableMap<Int, Node> = LinkedHashMap()
    }

    private val nodes: ArrayList<Node> = ArrayList()

    /**
     * A map of view ids to their nodes.
     */
    val keyNodes = mutableMapOf<Int, Node>()

    private val roots = mutableListOf<Node>()


    /**
     * Finds all views that currently do not have any dependencies. These views are called roots
     * and the dependency graph can be traversed starting from these views.
     *
     * @return The list of views with no dependencies on other views.
     */
    private fun findRoots(rulesFilter: IntArray): MutableList<Node> {
        val keyNodes = keyNodes

        val nodes = nodes
        // Reset dependencies and dependents
        nodes.forEach {
            // Edges from an earlier call, possibly made with another rule filter, are dropped
            // before rebuilding; pooled nodes may also still hold old edges.
            it.dependencies.clear()
            it.dependents.clear()
        }
        nodes.forEach {
            if (it.view?.layoutParams is RelativeLayoutParams) {
                val layoutParams = it.view!!.layoutParams as RelativeLayoutParams
                val rules = layoutParams.layoutRules

                // Only positive values are view ids; 0 (unset) and RELATIVE_LAYOUT_PARAMS_TRUE
                // (-1) add no edge.
                rulesFilter.forEach { rule ->
                    val id = rules[rule]
                    // Ids without a node in the graph and rules pointing at the
                    // view itself are skipped
                    if (id > 0) {
                        val node = keyNodes[id]
                        if (node == null || node === it) {
                            // Returns from the rule lambda only, moving on to the next rule.
                            return@forEach
                        }
                        node.dependents[it] = this

                        it.dependencies[id] = node
                    }
                }
            }
        }

        // We use this list as a temporary variable and will use it to store our root nodes
        val roots = roots
        // The same list instance is reused and returned, so each call overwrites the previous
        // roots.
        roots.clear()

        nodes.forEach {
            if (it.dependencies.isEmpty()) {
                roots.add(it)
            }
        }

        return roots
    }

    /**
     * Builds a sorted list of views. The sorting order depends on the dependencies
     * between the view. To list what RelativeLayout positions first, we traverse
     * the dependency graph.
     *
     * Throws an [IllegalStateException] if the graph has at least one cycle.
     *
     * @param sorted The sorted list of views. The length of this array must
     * be equal to the number of nodes in the graph.
     * @param rules The list of rules to take into account.
     */
    @ExperimentalStdlibApi
    fun getSortedViews(sorted: Array<BaseFunView?>, rules: IntArray) {
        val roots = findRoots(rules)
        var index = 0
        var node: Node?
        var focusView: BaseFunView?
        var rootSize = roots.size
        // Kahn-style traversal: a node joins roots only when its last dependency is removed, so
        // each view is written once. Example: A (id 1) has no rules, B is BELOW 1, C is BELOW B's
        // id; sorted becomes A, B, C.
        while (rootSize > 0) {
            node = roots.removeLastOrNull()
            focusView = node?.view
            if (node != null && focusView != null) {
                sorted[index++] = focusView
                val dependentNodes = node.dependents
                val count = dependentNodes.size
                // Snapshot of the dependent nodes taken before iterating.
                val dependents = dependentNodes.keys.toMutableList()
                for (i in 0 until count) {
                    val dependent = dependents[i]
                    val dependencies = dependent.dependencies
                    // Dependencies are keyed by the target's view id, the same key findRoots
                    // stored, so this drops the edge to the node just placed.
                    dependencies.remove(focusView.id)
                    if (dependencies.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            rootSize = roots.size
        }

        // Views inside a cycle never lose all their dependencies, so they are never written and
        // index stays below sorted.size.
        if (index < sorted.size) {
            throw IllegalStateException("Circular dependencies cannot exist in RelativeLayout")
        }
    }


    /**
     * Add a node to the graph.
     *
     * @param view The view to be added as a node to the graph.
     */
    fun add(view: BaseFunView?) {
        val id = view?.id ?: -1
        val node = Node.acquire(view)
        // A view with no id still gets sorted, but no rule can point at it. A repeated id replaces
        // the earlier node in keyNodes.
        if (id != -1) {
            keyNodes[id] = node
        }
        nodes.add(node)
    }

}
