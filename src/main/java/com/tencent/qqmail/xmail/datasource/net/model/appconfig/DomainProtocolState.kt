/*
 * Maps integer protocol accessibility codes to enum constants; get turns 0 or 1 back into a
 * constant and any other code into null.
 */
package com.tencent.qqmail.xmail.datasource.net.model.appconfig

enum class DomainProtocolState(val value: Int) {
    KDOMAINPROTOACCESSIBLE(0),//协议可以访问
    KDOMAINPROTOINACCESSIBLE(1);//协议不可以访问

    companion object {
        fun get(value: Int): DomainProtocolState? = when (value) {
            0 -> KDOMAINPROTOACCESSIBLE
            1 -> KDOMAINPROTOINACCESSIBLE
            else -> null
        }
    }
}
