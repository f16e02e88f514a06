/*
 * Routes interactions by Int type to handlers kept in one map. An unregistered type is ignored, so
 * a passed callback is never called. Registering a handler for a type that already exists replaces
 * the old handler.
 */
package com.tencent.wxfun.business.interaction

object InteractionPlatform {

    private val mHandlers = mutableMapOf<Int, IInteractionHandler>()

    fun handleInteraction(type: Int, data: Any?, dataHelper: IInteractionDataHelper?) {
        if (mHandlers.containsKey(type)) {
            mHandlers[type]?.handleInteraction(data, dataHelper)
        }
    }

    fun handleInteractionWithCallback(type: Int, data: Any?, dataHelper: IInteractionDataHelper?, callback: IInteractionCallback?) {
        if (mHandlers.containsKey(type)) {
            mHandlers[type]?.handleInteractionWithCallback(data, dataHelper, callback)
        }
    }

    fun removeHandler(type: Int) {
        if (mHandlers.containsKey(type)) {
            mHandlers.remove(type)
        }
    }
    /**
     * Scans every entry with ==; Int.MIN_VALUE means no match, and if several keys match, only the
     * last one found is removed.
     */
    fun removeHandler(handler: IInteractionHandler) {
        var type = Int.MIN_VALUE
        mHandlers.forEach {
            if (it.value == handler) {
                type = it.key
            }
        }
        if (type != Int.MIN_VALUE) {
            removeHandler(type);
        }
    }

    fun registerHandler(handler: IInteractionHandler) {
        mHandlers[handler.getInteractionType()] = handler
    }

}
