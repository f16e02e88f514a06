/*
 * Contract for objects that return a copy of themselves typed as ICopyData.
 */
package com.tencent.wxfun.platform.data

interface ICopyData {
    fun copy(): ICopyData
}
