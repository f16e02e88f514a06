package com.tencent.moai.template.model

/**
 * Told, after each chunk of a request body is written, how many bytes of the total are out.
 */
interface ProcessListener {
    fun onProcess(hasWritten: Long, totalBytes: Int)
}
