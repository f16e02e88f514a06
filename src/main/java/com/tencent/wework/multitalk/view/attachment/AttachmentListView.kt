/*
 * Shows up to six attachment rows and an add button in a vertical layout inflated from
 * LayoutIds.attachmentListView. Construction creates all six rows up front, hidden, inside the
 * attachment container. Adding data reveals and binds the first hidden row, and clearing hides
 * every row. After each change, updateTipVisibility uses the visible row count and the editable
 * flag to choose the add button's visibility, text and margin. Taps are passed to the optional
 * callbacks, and a row reports the data bound to its slot.
 */
package com.tencent.wework.multitalk.view.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.WeWorkAlphaTextView
import com.tencent.wework.foundation.model.pb.WwOpenapi.RichTextMsgAttach

import unnamed.LayoutIds
import unnamed.ResourceIds2
import unnamed.StringRes
import unnamed.ViewUtil

open class AttachmentListView : LinearLayout {

    private val childViewCache: MutableMap<Int, View> = LinkedHashMap()
    open fun findCachedView(id: Int): View? {
        var cacheView = childViewCache[id]
        // Only views that are found get stored, so an id with no view is searched for again on
        // every call.
        if (cacheView == null) {
            cacheView = findViewById(id)
            if (cacheView != null) {
                childViewCache[id] = cacheView
            }
        }
        return cacheView
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val containerTag = "AttachmentListContainer"
    private val maxAttachmentCount = 6 //最大附件数量
    private val attachmentViews: ArrayList<AttachmentLayoutEntity> = ArrayList()
    private val layoutParamsList: ArrayList<ViewGroup.LayoutParams> =
        ArrayList()
    var dataList: ArrayList<RichTextMsgAttach>? = null
    var editable: Boolean = true

    var onAddClickCallback: (() -> Unit)? = null
    var onAttachItemClickCallback: ((data: RichTextMsgAttach?) -> Unit)? = null
    var onAttachItemLongClickCallback: ((data: RichTextMsgAttach?) -> Unit)? = null

    /**
     * Initializers and init blocks run in declaration order, so this block has to stay below the
     * fields initView reads. If it ran earlier, it would see attachmentViews unset and
     * maxAttachmentCount at zero. Because initView and createAttachmentView are open, a subclass
     * override runs before that subclass's own fields are initialized.
     */
    init {
        initView()
    }

    private fun getAttachmentCount(): Int {
        var count = 0
        attachmentViews.forEach {
            // Visibility marks a filled slot: addAttachment reveals rows and clearAttachments
            // hides them, so the visible rows are the filled ones.
            if (ViewUtil.isVisible(it.attachmentView)) {
                count++
            }
        }
        return count
    }

    open fun createAttachmentView(): AttachmentView {
        return AttachmentView(context)
    }

    open fun createItemLayoutParams(): LayoutParams {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = WwUtil.dip2px(8f)
        return params
    }

    open fun initView() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // The layout has to be inflated before the next two steps, which look up the container and
        // the add button inside it and force-unwrap them.
        inflate(context, LayoutIds.attachmentListView, this)
        addAttachmentViews()
        setAddBtnOnClickListener()
        updateTipVisibility()
    }

    //设置可编辑状态
    fun applyEditable(editable: Boolean) {
        this.editable = editable
        updateTipVisibility()
    }

    //清除附件
    fun clearAttachments() {
        dataList = null
        attachmentViews.forEach {
            it.data = null
            it.attachmentView.visibility = View.GONE
        }
        updateTipVisibility()
    }

    //添加附件
    fun addAttachment(data: RichTextMsgAttach) {
        // If all six rows are already visible, the loop finds no free slot and the attachment is
        // not shown.
        for (i in 0 until attachmentViews.size) {
            if (!ViewUtil.isVisible(attachmentViews[i].attachmentView)) {
                attachmentViews[i].data = data
                attachmentViews[i].attachmentView.visibility = View.VISIBLE
                attachmentViews[i].attachmentView.bindData(data)
                break
            }
        }
        updateTipVisibility()
    }

    //绑定数据列表
    fun bindAttachments(dataList: ArrayList<RichTextMsgAttach>?) {
        // Clearing first makes each rebind start from empty. Only the first six items get rows, so
        // eight items leave the last two unshown.
        clearAttachments()
        this.dataList = dataList
        dataList?.forEach {
            addAttachment(it)
        }
    }

    fun addAttachmentViews() {
        attachmentViews.clear()
        layoutParamsList.clear()
        for (i in 0 until maxAttachmentCount) {
            val view = createAttachmentView()
            view.visibility = View.GONE
            // Each listener captures its slot index i, so a tap reports whatever data occupies
            // that slot at the moment of the tap.
            view.setOnClickListener {
                handleAttachmentClick(i, it)
            }
            view.setOnLongClickListener {
                handleAttachmentLongClick(i, it)
            }
            attachmentViews.add(AttachmentLayoutEntity(view, null))
        }

        for(i in 0 until maxAttachmentCount){
            val param=createItemLayoutParams()
            layoutParamsList.add(param)
        }

        // Row i is paired with layoutParamsList[i]. The container view must be a LinearLayout, or
        // the cast throws.
        for (i in 0 until maxAttachmentCount) {
            findCachedView(ResourceIds2.attachmentContainer)!!.run {
                (this as LinearLayout).addView(attachmentViews[i].attachmentView,layoutParamsList[i])
            }
        }
    }

    fun setAddBtnOnClickListener() {
        findCachedView(ResourceIds2.addAttachmentButton)!!.run {
            (this as WeWorkAlphaTextView).setOnClickListener {
                handleAddClick(this)
            }
        }
    }

    private fun handleAddClick(view: View) {
        onAddClickCallback?.invoke()
    }

    private fun handleAttachmentClick(attachIndex: Int, view: View) {
        onAttachItemClickCallback?.invoke(attachmentViews[attachIndex].data)
    }

    private fun handleAttachmentLongClick(attachIndex: Int, view: View): Boolean {
        onAttachItemLongClickCallback?.invoke(attachmentViews[attachIndex].data)
        // Returning true consumes the long press, so it does not also fire the click listener.
        return true
    }

    fun updateTipVisibility() {
        // When the list is not editable, the add button is hidden however many attachments are
        // shown.
        if (!editable) {
            this.findCachedView(ResourceIds2.addAttachmentButton)!!.run {
                this.visibility = View.GONE
            }
            return
        }

        val attachmentCount = getAttachmentCount()
        // With zero visible rows the button shows the first-file tip with no top margin. A count
        // below maxAttachmentCount - 1 (1 to 4 with six rows) shows the append tip with a 6dp top
        // margin.
        if (attachmentCount == 0) {
            this.findCachedView(ResourceIds2.addAttachmentButton)!!.run {
                this.visibility = View.VISIBLE
                (this as WeWorkAlphaTextView).text = WwUtil.getString(StringRes.meeting_common_button_add_file_tip)
                ViewUtil.setMargins(this, 0, 0, 0, 0)
            }
        } else if (attachmentCount >= maxAttachmentCount - 1) {
            this.findCachedView(ResourceIds2.addAttachmentButton)!!.run {
                this.visibility = View.GONE
            }
        } else {
            this.findCachedView(ResourceIds2.addAttachmentButton)!!.run {
                this.visibility = View.VISIBLE
                (this as WeWorkAlphaTextView).text =  WwUtil.getString(StringRes.meeting_common_button_add_file_append_tip)
                ViewUtil.setMargins(this, 0, WwUtil.dip2px(6f), 0, 0)
            }
        }
    }

    /**
     * Pairs a row view with the data bound to it; data stays null while the slot is empty.
     */
    data class AttachmentLayoutEntity(var attachmentView: AttachmentView, var data: RichTextMsgAttach?)
}
