package com.tencent.wecomponent.mock

import com.tencent.wecomponent.IApi
import java.lang.reflect.Method

/** One call on a module's API, kept to be replayed once the module is installed. */
class MethodInvokeParam(
    val apiClass: Class<out IApi>,
    val method: Method,
    val args: Array<Any?>,
)
