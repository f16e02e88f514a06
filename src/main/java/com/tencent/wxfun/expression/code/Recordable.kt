/*
 * Implemented by objects that serialize themselves by writing into a Recorder.
 */
package com.tencent.wxfun.expression.code

interface Recordable {
    fun writeToRecorder(recorder: Recorder)
}
