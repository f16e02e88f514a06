package unnamed

import com.tencent.wework.office.editor.outline.OfficeEditorHost
import org.json.JSONObject
import java.util.WeakHashMap

/** The outline panel of an office document page: whether it shows, and the rights the page last sent it. */
open class OutlinePanel {
    private var shown = false
    var auth: JSONObject? = null
        private set

    fun isShown(): Boolean = shown

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    /** Takes the editing rights that the page sent with updateAuth. */
    fun updateAuth(auth: JSONObject) {
        this.auth = auth
    }
}

/** The outline panel of each document page that has one. */
object OutlinePanels {
    private val panels = WeakHashMap<OfficeEditorHost, OutlinePanel>()

    /** Sets the page's panel; null when the page closes its panel. */
    @Synchronized
    fun setPanel(host: OfficeEditorHost, panel: OutlinePanel?) {
        if (panel == null) panels.remove(host) else panels[host] = panel
    }

    @Synchronized
    fun findPanel(host: OfficeEditorHost): OutlinePanel? = panels[host]
}
