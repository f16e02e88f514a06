/*
 * Runtime exception whose message names the missing required key and the JSON.
 */
package com.tencent.wxfun.business.exception

import com.tencent.wxfun.monitor.exception.VRuntimeException

internal class JSONPropertiesMissedException(property: String, json: Any): VRuntimeException("required property key '$property' missed of robot json: $json")
