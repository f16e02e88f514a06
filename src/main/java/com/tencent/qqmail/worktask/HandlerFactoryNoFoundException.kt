/*
 * A plain Exception subclass whose single constructor takes a nullable message.
 */
package com.tencent.qqmail.worktask

class HandlerFactoryNoFoundException: Exception {
    constructor(message: String?): super(message)
}
