/*
 * Entry points taking a numeric message channel handle. They attach or remove interaction
 * listeners on a root view, build a business factory and configure ViewTreeRefreshParams.
 */
package com.tencent.wxfun.business.cnative

import com.tencent.wxfun.api.ViewTreeRefreshParams
import com.tencent.wxfun.business.IBusinessFactory
import com.tencent.wxfun.business.RobotInteractionEngine
import com.tencent.wxfun.business.json.JsonDSLTreeParams
import com.tencent.wxfun.business.nondsl.RobotNonDSLTreeParams
import com.tencent.wxfun.business.provider.RobotTemplateFileDSLTreeParams
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.DefaultDSLTreeParams
import com.tencent.wxfun.provider.template.TemplateFileDSLTreeParams

object NativeAPI {

    fun setInteractionListener(messageChannel: Long, root: BaseFunView) {
        // The handle is wrapped in a new listener that sends this root's clicks over that channel.
        RobotInteractionEngine.setListener(root, NativeRobotMessageInteractionListener(messageChannel))
    }

    fun getBusinessFactory(messageChannel: Long): IBusinessFactory {
        return NativeBusinessFactory(messageChannel)
    }

    fun removeInteractionListener(root: BaseFunView) {
        RobotInteractionEngine.removeListener(root)
    }

    fun newViewTreeRefreshParams(): ViewTreeRefreshParams {
        // Starts with an empty key and no listener; the two setters below fill them in.
        return ViewTreeRefreshParams("", null)
    }

    fun setViewTreeRefreshParamsListener(obj: ViewTreeRefreshParams, args: Long) {
        // Each call creates a new channel listener from the handle and replaces any previous one.
        obj.listener = NativeTreeRefreshListener(args)
    }

    fun setViewTreeRefreshParamsRefreshKey(obj: ViewTreeRefreshParams, args: String) {
        obj.refreshKey = args
    }

    fun removeViewTreeRefreshParamsListener(obj: ViewTreeRefreshParams) {
        // Returns the params to the same empty state that newViewTreeRefreshParams creates.
        obj.apply {
            refreshKey = ""
            listener = null
        }
    }

    /**
     * Each overload only upcasts its concrete params type to DSLTreeParams and returns the same
     * object.
     */
    fun covertToDSLTreeParams(params: JsonDSLTreeParams): DSLTreeParams {
        return params
    }

    fun covertToDSLTreeParams(params: RobotNonDSLTreeParams): DSLTreeParams {
        return params
    }

    fun covertToDSLTreeParams(params: RobotTemplateFileDSLTreeParams): DSLTreeParams {
        return params
    }

    fun covertToDSLTreeParams(params: DefaultDSLTreeParams): DSLTreeParams {
        return params
    }

    fun covertToDSLTreeParams(params: TemplateFileDSLTreeParams): DSLTreeParams {
        return params
    }
}
