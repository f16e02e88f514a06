/*
 * Holds a native Long handle; release calls a native method.
 */
package com.tencent.xcast

abstract class NativeObject {

    private external fun nativeRelease()
    var native: Long = 0

    open fun release() {
        nativeRelease()
    }
}
