/*
 * Singleton registry of the fourteen component parsers that BaseJsonParserEngine.buildNode
 * searches, in list order, for each JSON component object.
 */
package com.tencent.wxfun.json.component

import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.base.BaseJsonParserEngine
import com.tencent.wxfun.json.component.impl.ButtonComponentParser
import com.tencent.wxfun.json.component.impl.CheckboxComponentParser
import com.tencent.wxfun.json.component.impl.ContactSelectorComponentParser
import com.tencent.wxfun.json.component.impl.DividerComponentParser
import com.tencent.wxfun.json.component.impl.DynamicInputComponentParser
import com.tencent.wxfun.json.component.impl.EmptyComponentParser
import com.tencent.wxfun.json.component.impl.ImageComponentParser
import com.tencent.wxfun.json.component.impl.MarkdownComponentParser
import com.tencent.wxfun.json.component.impl.OpenDataUserListComponentParser
import com.tencent.wxfun.json.component.impl.RadioboxComponentParser
import com.tencent.wxfun.json.component.impl.SelectorComponentParser
import com.tencent.wxfun.json.component.impl.TextComponentParser
import com.tencent.wxfun.json.component.impl.TextInputComponent2Parser
import com.tencent.wxfun.json.component.impl.TextInputComponentParser

object ComponentParserEngine : BaseJsonParserEngine() {
    /**
     * Order matters only when two parsers accept the same object: find() stops at the first match,
     * so an earlier entry shadows a later one. Parsers that keep BaseComponentParser's matching
     * compare the exact "type" string, so their jsonType() values must differ for each of them to
     * be reachable.
     */
    private val builders: ArrayList<BaseJsonParser> = arrayListOf(
        ButtonComponentParser(),
        DividerComponentParser(),
        EmptyComponentParser(),
        ImageComponentParser(),
        MarkdownComponentParser(),
        TextComponentParser(),
        RadioboxComponentParser(),
        CheckboxComponentParser(),
        TextInputComponentParser(),
        TextInputComponent2Parser(),
        SelectorComponentParser(),
        DynamicInputComponentParser(),
        ContactSelectorComponentParser(),
        OpenDataUserListComponentParser()
    )

    /**
     * Returns the same list instance on every call, so the registry is built once, when the object
     * is initialized.
     */
    override fun getBuilders(): List<BaseJsonParser> {
        return builders
    }
}
