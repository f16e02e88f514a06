package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import java.util.WeakHashMap

/** One loading dialog a screen: show puts it up (or changes its text), dismiss takes it down. */
object LoadingDialogHelper {
    private val dialogs = WeakHashMap<Context, ProgressDialog>()

    @JvmStatic
    fun show(context: Context, message: CharSequence?) {
        if (context !is Activity || context.isFinishing) return
        val dialog = dialogs.getOrPut(context) { ProgressDialog(context).apply { setCancelable(false) } }
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    @JvmStatic
    fun dismiss(context: Context) {
        dialogs.remove(context)?.dismiss()
    }
}
