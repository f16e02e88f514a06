/*
 * Each invoke opens the android_pad_support_model MMKV store through MMKV.T in mode 2.
 */
package com.tencent.wwl.utils

import com.tencent.mmkv.MMKV

object PadSupportModelKvStoreProvider : () -> MMKV {
    override fun invoke(): MMKV {
        // 2: multi-process mode
        return MMKV.T(
            "android_pad_support_model",
            2
        )
    }
}
