/*
 * Holds one instance each of the home, message and modal surface parsers and exposes them to
 * BaseJsonParserEngine through getBuilders.
 */
package com.tencent.wxfun.json.surface

import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.base.BaseJsonParserEngine
import com.tencent.wxfun.json.surface.impl.HomeSurfaceParser
import com.tencent.wxfun.json.surface.impl.MessageSurfaceParser
import com.tencent.wxfun.json.surface.impl.ModalSurfaceParser

object SurfaceParserEngine : BaseJsonParserEngine() {
    /**
     * Created once with the singleton object, so each parser instance is reused for every call.
     */
    private val builders = arrayListOf<BaseSurfaceParser>(
        HomeSurfaceParser(), MessageSurfaceParser(), ModalSurfaceParser()
    )

    override fun getBuilders(): List<BaseJsonParser> {
        return builders
    }
}
