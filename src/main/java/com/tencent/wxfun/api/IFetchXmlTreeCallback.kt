/*
 * Callback that receives a fetched XmlTree and declares only a success method.
 */
package com.tencent.wxfun.api

import com.tencent.wxfun.parser.data.XmlTree

interface IFetchXmlTreeCallback {
    fun onFetchSucceed(result: XmlTree)
}
