/*
 * Exposes one shared style declaration per component kind: text, overall message, divider, button
 * and image. Each is created lazily on first read, and callers see only the declare interface
 * type, while the concrete implementation is picked here.
 */
package com.tencent.wxfun.business.style

import com.tencent.wxfun.json.style.declare.OverallDeclare
import com.tencent.wxfun.json.style.declare.component.ButtonDeclare
import com.tencent.wxfun.json.style.declare.component.DividerDeclare
import com.tencent.wxfun.json.style.declare.component.ImageDeclare
import com.tencent.wxfun.json.style.declare.component.TextDeclare
import com.tencent.wxfun.json.style.impl.MessageOverall
import com.tencent.wxfun.json.style.impl.component.ButtonImpl
import com.tencent.wxfun.json.style.impl.component.DividerImpl
import com.tencent.wxfun.json.style.impl.component.ImageImplInRow
import com.tencent.wxfun.json.style.impl.component.TextImpl

object PR {

    /**
     * Kotlin's default lazy is synchronized, so each instance is built once even if first read
     * concurrently.
     */
    val text: TextDeclare by lazy {
        TextImpl()
    }

    val overall: OverallDeclare by lazy {
        MessageOverall()
    }

    val divider: DividerDeclare by lazy {
        DividerImpl()
    }
    val button: ButtonDeclare by lazy {
        ButtonImpl()
    }
    val image: ImageDeclare by lazy {
        ImageImplInRow()
    }
}
