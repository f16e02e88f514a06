package com.tencent.qqmail.model

/** Hears how a mail manager task goes: data sent, the error, or the success. */
open class MailManagerDelegate {
    open fun handleSendData(bytesWritten: Long, totalBytesWritten: Long) {}
    open fun handleError(error: Any?) {}
    open fun handleSuccess(object1: Any?, object2: Any?) {}
}
