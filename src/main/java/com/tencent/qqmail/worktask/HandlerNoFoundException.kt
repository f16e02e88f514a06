/*
 * An Exception subclass whose only constructor passes a nullable message on.
 */
package com.tencent.qqmail.worktask

class HandlerNoFoundException: Exception {
    constructor(message: String?): super(message)
}
