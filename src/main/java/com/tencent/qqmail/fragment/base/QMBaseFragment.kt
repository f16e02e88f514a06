package com.tencent.qqmail.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tencent.qqmail.view.QMBaseView
import com.tencent.wework.common.views.TopBarView

/**
 * The base of the mail fragments: createView builds the root (by default a QMBaseView holding
 * createContentView's view), initTopBar and onBaseViewCreated follow; tips shows the progress and
 * the outcome of an action.
 */
open class QMBaseFragment : Fragment() {
    /** What a fragment keeps of its views between createView calls. */
    class ViewHolder

    lateinit var baseView: View
        private set

    val topBar: TopBarView
        get() = (baseView as QMBaseView).getTopBar()

    val tips: Tips by lazy { Tips() }

    open fun createContentView(viewHolder: ViewHolder?): View = QMBaseView(context, false)

    open fun createView(viewHolder: ViewHolder): ViewGroup {
        val content = createContentView(viewHolder)
        return content as? ViewGroup ?: FrameLayout(requireContext()).apply { addView(content) }
    }

    open fun initTopBar(baseView: View) {
    }

    open fun onBaseViewCreated(baseView: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseView = createView(ViewHolder())
        initTopBar(baseView)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBaseViewCreated(view, savedInstanceState)
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun finish() {
        activity?.finish()
    }

    /** Progress and outcome of an action, as short toasts; state tells what was shown last. */
    inner class Tips {
        var state: String? = null
            private set

        fun showLoading(text: String) = show("loading", text)

        fun showSuccess(textRes: Int) = show("success", getString(textRes))

        fun showError(textRes: Int) = show("error", getString(textRes))

        private fun show(state: String, text: String) {
            this.state = state
            if (text.isNotEmpty()) Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
    }
}
