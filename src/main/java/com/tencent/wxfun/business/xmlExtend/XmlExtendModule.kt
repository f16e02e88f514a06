/*
 * Registers four view builder instances with TreeNodeBuilderEngine, but only when init is called.
 */
package com.tencent.wxfun.business.xmlExtend

import com.tencent.wxfun.business.widget.builder.ContactSelectorViewBuilder
import com.tencent.wxfun.business.widget.builder.OpenDataUserItemViewBuilder
import com.tencent.wxfun.business.widget.builder.OpenDataUserListViewBuilder
import com.tencent.wxfun.extend.markdown.view.MarkdownViewBuilder
import com.tencent.wxfun.parser.tree.TreeNodeBuilderEngine

object XmlExtendModule {

    /**
     * A new instance of each builder is created on every call, and they are added in the order
     * shown.
     */
    fun init() {
        TreeNodeBuilderEngine.addCustomerBuilder(MarkdownViewBuilder())
        TreeNodeBuilderEngine.addCustomerBuilder(ContactSelectorViewBuilder())
        TreeNodeBuilderEngine.addCustomerBuilder(OpenDataUserListViewBuilder())
        TreeNodeBuilderEngine.addCustomerBuilder(OpenDataUserItemViewBuilder())
    }
}
