/*
 * Returns a helper of type T picked for a given document URL, and implementers fix what T is.
 */
package com.tencent.wework.wedoc.model.api

interface IDocUtilManager<T> {
    fun getDocUtil(docUrl:String):T
}
