package unnamed

import com.tencent.rdgz.decorator.base.DecoratorException
import com.tencent.wework.office.editor.outline.OfficeEditorHost
import org.json.JSONException
import org.json.JSONObject

/**
 * A JS method that the office document page calls by its name: doExecute gets the call's JSON
 * params and answers the page's callback with sendResult.
 */
abstract class D2cBaseDecorator(private val docHost: OfficeEditorHost) {
    abstract fun getMethodName(): String

    @Throws(DecoratorException::class, JSONException::class)
    abstract fun doExecute(params: String, callback: String)

    fun getDocHost(): OfficeEditorHost = docHost

    /** The call's params; empty params give an empty object. */
    @Throws(JSONException::class)
    fun parseParams(params: String): JSONObject = if (params.isBlank()) JSONObject() else JSONObject(params)

    /** Answers the page: {"code": code, "msg": msg}. */
    fun sendResult(callback: String, code: Int, msg: String = "") {
        docHost.callJs(callback, JSONObject().put("code", code).put("msg", msg).toString())
    }
}
