package com.tencent.wxfun.expression.reflect.func

/**
 * 在反射过程中，调用的函数
 */
interface ReflectFunctional {

    /**
     * 核心方法
     */
    fun function(obj: Any, args: List<Any>): Any

}
