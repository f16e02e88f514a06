/*
 * Forwards each of the three click callbacks to the channel function of the same name, packing the
 * click type with the action JSON text, the url or the vid.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.business.BusinessTreeListener
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.message.MessageChannel
import com.tencent.wxfun.platform.view.BaseFunView

open class NativeRobotMessageInteractionListener(ref: Long): BusinessTreeListener() {

    /**
     * Public so subclasses can send their own functions over the same channel.
     */
    val channel = MessageChannel(ref)

    override fun onActionClicked(type: OnClickType, action: JSONObject, view: BaseFunView) {
        channel.callFunction("onActionClicked", InteractionParcelable(type, action.toString()))
    }

    override fun onLinkClicked(type: OnClickType, url: String, view: BaseFunView) {
        channel.callFunction("onLinkClicked", InteractionParcelable(type, url))
    }

    override fun onAtPersonClicked(type: OnClickType, vid: String, view: BaseFunView) {
        channel.callFunction("onAtPersonClicked", InteractionParcelable(type, vid))
    }
}
