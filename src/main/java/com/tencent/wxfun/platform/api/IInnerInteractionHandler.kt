/*
 * Handler given a view and optional data, returning a Boolean from handleAction.
 */
package com.tencent.wxfun.platform.api

import com.tencent.wxfun.platform.view.BaseFunView

interface IInnerInteractionHandler {

    fun handleAction(view: BaseFunView, data: Any?): Boolean
}
