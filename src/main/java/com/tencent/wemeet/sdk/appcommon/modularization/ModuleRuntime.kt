package com.tencent.wemeet.sdk.appcommon.modularization

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel

/** A module of the meeting SDK; the view models of its screens are created in it. */
class ModuleRuntime(val name: String) {
    fun createViewModel(type: Class<out StatefulViewModel>): StatefulViewModel =
        type.getDeclaredConstructor().newInstance()

    override fun toString() = "ModuleRuntime($name)"

    companion object {
        @JvmField
        val APP = ModuleRuntime("app")
    }
}
