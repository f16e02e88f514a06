/*
 * Contract for one interaction kind; InteractionPlatform keys handlers by getInteractionType, so a
 * later handler of the same type replaces the earlier one.
 */
package com.tencent.wxfun.business.interaction

interface IInteractionHandler {

    /**
     * 每个IInteractionHandler都需要定义的唯一type
     */
    fun getInteractionType(): Int

    /**
     * 处理type类型的交互方式
     */
    fun handleInteraction(data: Any?, dataHelper: IInteractionDataHelper?)


    /**
     * 带回调的交互回调使用
     */
    fun handleInteractionWithCallback(
        data: Any?,
        dataHelper: IInteractionDataHelper?,
        callback: IInteractionCallback?
    )
}
