/*
 * Single-method callback that receives a URL String, used by IDocUtil.doLoginAndRefreshSt.
 */
package com.tencent.wework.wedoc.model.api

interface OnUrlReady{
    fun onReady(url: String)
}
