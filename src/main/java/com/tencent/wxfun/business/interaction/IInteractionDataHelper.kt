/*
 * Gives interaction handlers the message item and extra data, both untyped.
 */
package com.tencent.wxfun.business.interaction

interface IInteractionDataHelper {

    fun getInteractionMessageItem(): Any?

    fun getInteractionExtraData(): Any?

}
