/*
 * Turns parsed XML into a view tree and keeps user info in that tree up to date as it is resolved.
 * buildViewTree starts user conversion from the fetched data, builds the tree, then converts the
 * user IDs that the build queued on the context. buildViewTree and onFetchViewTreeFromCache both
 * end in initTree, which registers interaction handlers 2004 and 2005 and then reports the build
 * as finished. obtainTreeContext installs applyDataCallback, which repeats the same conversion
 * steps whenever new data is applied to a view. The shared state is the tree context's user info
 * and its need-update user ID list.
 */
package com.tencent.wxfun.business.provider

import com.tencent.wxfun.business.utils.RobotUserConverterHelper
import com.tencent.wxfun.business.xmlExtend.getNeedUpdateUserIdList
import com.tencent.wxfun.business.xmlExtend.getUserInfo
import com.tencent.wxfun.parser.WxFunViewBuilder
import com.tencent.wxfun.parser.data.XmlTree
import com.tencent.wxfun.parser.tree.DSLTreeContext
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.api.IInnerInteractionHandler
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.utils.FunViewDataHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.DSLTreeProvider

abstract class RobotDslTreeProvider : DSLTreeProvider {
    /**
     * The error view is an empty frame layout on the same tree context.
     */
    override fun fetchErrorView(params: DSLTreeParams): BaseFunView? {
        return FunFrameLayoutView(obtainTreeContext(params))
    }

    override fun buildViewTree(params: DSLTreeParams, result: XmlTree): BaseFunView? {
        // With no root element there is no tree, and no user conversion is started.
        val root = result.root ?: return null
        val context = obtainTreeContext(params)
        // The callback below captures this holder rather than a view. If it runs before tree.tree
        // is assigned, it updates null; once the tree is built, it updates the real tree.
        val tree = InnerTree(null)
        RobotUserConverterHelper.convertUser(context, fetchData(params)) {
            RobotUserConverterHelper.onUserConverterUpdate(tree.tree, context.getUserInfo())
        }
        // apply sets the holder and registers the handlers before also starts the second
        // conversion, so that conversion's callback always sees the built tree. The need-update
        // list is cleared before updating, so those IDs are not converted again.
        return WxFunViewBuilder(root, context).build().apply {
            tree.tree = this
            initTree(this)
        }.also {
            RobotUserConverterHelper.convertUser(context.getUserInfo(), context.getNeedUpdateUserIdList()) {
                context.getNeedUpdateUserIdList().clear()
                RobotUserConverterHelper.onUserConverterUpdate(tree.tree, context.getUserInfo())
            }
        }
    }


    open fun initTree(root: BaseFunView?) {
        // 2004: validate the inputs and show the first error message, if any
        root?.treeContext?.registerInnerInteractionHandler(2004, object : IInnerInteractionHandler {
            override fun handleAction(view: BaseFunView, data: Any?): Boolean {
                // Only the first message from checkInputValue is used, and an empty list counts as
                // no error.
                val checkResult = root.checkInputValue()?.let { if (it.isEmpty()) null else it[0] }
                // If the tree has no error text view, the check still returns its result but shows
                // nothing.
                val errorView = root.findViewById(IDGenerator.generateId("funview_modal_check_empty_error_show_textview")) as? FunTextView
                return if (checkResult.isNullOrEmpty()) {
                    errorView?.visibility = FunViewVisibility.GONE
                    FunViewDataHelper.removeViewData(view.treeContext.dslDataMessageKey)
                    false
                } else {
                    errorView?.also {
                        it.text = checkResult
                        it.visibility = FunViewVisibility.VISIBLE
                    }
                    true
                }
            }
        })
        // 2005: drop the cached view data of this tree
        root?.treeContext?.registerInnerInteractionHandler(2005, object : IInnerInteractionHandler {
            override fun handleAction(view: BaseFunView, data: Any?): Boolean {
                FunViewDataHelper.removeViewData(view.treeContext.dslDataMessageKey)
                return false
            }
        })
        // This runs after both handlers are registered. A null root skips every step.
        root?.treeContext?.onTreeBuildFinished(root)
    }

    override fun obtainTreeContext(params: DSLTreeParams): BaseTreeContext {
        return (super.obtainTreeContext(params) as DSLTreeContext).apply {
            // The callback returns early when the view has no tree context. Otherwise it repeats
            // buildViewTree's two conversion passes on this view. Finally, it pushes any user info
            // already held on the context, even if neither conversion callback fires.
            applyDataCallback = callback@{ view: BaseFunView?, data: ViewTreeData? ->
                VLog.d("${view?.treeContext?.treeID ?: ""} run applyDataCallback")
                val treeContext = view?.treeContext ?: return@callback
                RobotUserConverterHelper.convertUser(treeContext, data?.data) {
                    RobotUserConverterHelper.onUserConverterUpdate(view, treeContext.getUserInfo())
                }
                RobotUserConverterHelper.convertUser(treeContext.getUserInfo(), treeContext.getNeedUpdateUserIdList()) {
                    treeContext.getNeedUpdateUserIdList().clear()
                    RobotUserConverterHelper.onUserConverterUpdate(view, treeContext.getUserInfo())
                }
                if (!treeContext.getUserInfo().isEmpty()) {
                    RobotUserConverterHelper.onUserConverterUpdate(view, treeContext.getUserInfo())
                }
            }
        }
    }

    /**
     * A tree taken from cache goes through initTree again, so its context gets the handlers and
     * the build-finished call.
     */
    override fun onFetchViewTreeFromCache(view: BaseFunView, params: DSLTreeParams) {
        super.onFetchViewTreeFromCache(view, params)
        initTree(view)
    }

    /**
     * This is a mutable holder, so a lambda created before the tree exists can reach it later.
     */
    class InnerTree(var tree: BaseFunView?)
}
