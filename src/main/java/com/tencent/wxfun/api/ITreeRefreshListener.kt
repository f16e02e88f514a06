package com.tencent.wxfun.api

import com.tencent.wxfun.json.JSONObject

/**
 * 用户输入XmlTree的数据更新时回调
 *
 */
interface ITreeRefreshListener {

    /**
     * @param action 刷新时回传给调用方的数据
     */
    fun refresh(action : JSONObject)
}
