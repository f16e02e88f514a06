/*
 * Builds and caches a newline-joined digest of the text in a view tree, taken from each
 * FunTextView's originContent under visible children, depth first. getAndUpdateDigest computes the
 * digest only while the cache is null, so cleanDigest must run before a changed tree is read
 * again. setDigest replaces the cached text directly.
 */
package com.tencent.wxfun.utils

import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.FunViewGroup

class TreeDigest {

    private var digest: String? = null

    /**
     * A null string is skipped with no separator. An empty string adds nothing when it comes
     * first, so "" then "b" gives "b", but "a", "", "b" gives "a", a blank line, then "b".
     */
    private fun addString(builder: StringBuilder, str: String?) {
        str?.let {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            builder.append(it)
        }
    }

    /**
     * Only the children's visibility is checked, not the root's, and a hidden group drops its
     * whole subtree.
     */
    private fun dfsDigest(root: BaseFunView?, builder: StringBuilder) {
        if (root == null) {
            return
        }
        if (root is FunViewGroup) {
            root.childViews?.forEach {
                if (it.isVisible()) {
                    dfsDigest(it, builder)
                }
            }
        } else if (root is FunTextView) {
            addString(
                builder,
                root.textDescription?.originContent?.toString()
            )
        }
    }

    fun getAndUpdateDigest(root: BaseFunView?): String {
        // Once set, even to an empty string, the cache is returned whatever root is passed.
        if (digest != null) {
            return digest ?: ""
        }
        val builder = StringBuilder()
        dfsDigest(root, builder)
        digest = builder.toString()
        return digest ?: ""
    }

    fun cleanDigest() {
        digest = null
    }

    fun setDigest(digest: String) {
        this.digest = digest
    }
}
