/*
 * Plain callback interface that buildBusinessListener adapts into a BusinessTreeListener. Its
 * strings are nullable, but that adapter always passes non-null values.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

interface IBusinessTreeListener {
    fun onLinkClicked(type: BusinessTreeListener.OnClickType, url: String?, view: BaseFunView)
    fun onAtPersonClicked(type: BusinessTreeListener.OnClickType, vid: String?, view: BaseFunView)
    fun onActionClicked(type: BusinessTreeListener.OnClickType, action: JSONObject, view: BaseFunView)
}
