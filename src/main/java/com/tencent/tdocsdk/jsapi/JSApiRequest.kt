package com.tencent.tdocsdk.jsapi

/** A parsed bridge call: the API's namespace and method and its string arguments. */
class JSApiRequest(val namespace: String, val method: String, val args: Array<String>)
