/*
 * Handles the updateAuth method by passing parsed params to the outline panel of the document
 * host. The callback gets 0 on success, or 1 with a message when the panel is hidden.
 */
package unnamed

import com.tencent.rdgz.decorator.base.DecoratorException
import com.tencent.wework.office.editor.outline.OfficeEditorHost

import org.json.JSONException

class UpdateAuthDecorator(doc: OfficeEditorHost) : D2cBaseDecorator(doc) {
    override fun getMethodName(): String = "updateAuth"

    @Throws(DecoratorException::class, JSONException::class)
    override fun doExecute(params: String, callback: String) {
        val panelEntity: OutlinePanel? = OutlinePanels.findPanel(getDocHost())
        // With no panel found, no result is sent at all.
        if (panelEntity != null) {
            if (panelEntity.isShown()) {
                panelEntity.updateAuth(parseParams(params))
                sendResult(callback, 0)
            } else {
                sendResult(callback, 1, "panel is not shown")
            }
        }
    }
}
