/*
 * Renders a labelled picker of contacts: a text label on top, then a flow of avatar tiles, each
 * with a remove icon, followed by one "add" tile. The current selection lives in the inherited
 * inputValue, either a JSON string or a JSONObject holding "userList" and "departmentList" arrays.
 * Each refresh throws away the tiles and rebuilds them from inputValue. Tapping a tile's remove
 * icon edits that userList and writes it back through updateValue, which rebuilds the tiles again.
 * Tapping the add tile sends a click event for this selector, along with selection arguments
 * stored in the context, up to the tree context.
 */
package com.tencent.wxfun.business.widget.view

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.data.FunViewData
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunRelativeLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IFunViewClickListener
import com.tencent.wxfun.platform.view.IFunViewLongTouchListener
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper
import java.util.HashMap

class FunContactSelectorView(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {

    /**
     * Read only by refreshLabel, where null or empty hides the label; initViews runs before any
     * assignment, so the label shows empty text until refresh is called.
     */
    var labelText: String? = null
    /**
     * Shown under the add tile only when the contact list is null or empty; null becomes an empty
     * string.
     */
    var addText: String? = null
    /**
     * A Kotlin property initializer writes the backing field directly, so this setter does not
     * touch the lateinit container before initViews has created it.
     */
    var internalHorizontal = 0
        set(value) {
            field = value
            selectorContainerView.intervalHorizontal = value
        }

    /**
     * Also used as the label's bottom margin, which refreshLabel and copyAttrToNode reapply.
     */
    var internalVertical = 0
        set(value) {
            field = value
            selectorContainerView.intervalVertical = value
        }

    /**
     * A value of 1 sends "multi" as the click mode, and any other value sends "single".
     */
    var multiSelect = 0

    /**
     * Created once in initViews and never replaced; refreshLabel only changes its text and
     * visibility.
     */
    lateinit var labelView: FunTextView
    /**
     * Holds the contact tiles and the add tile, and is emptied at the start of every
     * refreshContactList.
     */
    lateinit var selectorContainerView: FunFlowLayoutView

    init {
        initViews()
    }

    private fun initViews() {
        orientation = 1
        labelView = FunTextView(treeContext)
        val labelDescription = TextDescription()
        labelDescription.originContent = labelText ?: ""
        val textAttr = TextAttr()
        textAttr.textColor = FunViewColorHelper.parseColor("#FF000000")
        labelDescription.textAttr = textAttr
        labelView.textDescription = labelDescription
        addChild(labelView, LinearLayoutParams(
            -1,
            -2
        ).apply {
            // internalVertical is still 0 while init runs, so this margin only takes its real
            // value once refreshLabel runs.
            setMarginBottom(internalVertical)
        })

        selectorContainerView = FunFlowLayoutView(treeContext).apply {
            intervalVertical = internalVertical
            intervalHorizontal = internalHorizontal
        }
        addChild(
            selectorContainerView, LinearLayoutParams(
                -1,
                -2
            )
        )
    }

    /**
     * Parses a String input into a new JSONObject on every call; if parsing fails, the cast of a
     * String to JSONObject gives null, so a value like "not json" yields null instead of throwing.
     */
    private fun convertInputValue(): JSONObject? {
        return try {
            if (inputValue is String) {
                JSONObject(inputValue as String)
            } else {
                inputValue as? JSONObject
            }
        } catch (e: Exception) {
            inputValue as? JSONObject
        }
    }

    /**
     * May return null when the input is missing, unparsable, or has no "userList" array.
     */
    private fun getContactList(): JSONArray? {
        return convertInputValue()?.optJSONArray("userList")
    }

    /**
     * Collects the "id" of every JSONObject entry under key, skipping entries that are not
     * objects, and returns an empty array when nothing matches. For example, userList
     * [{id:"a"},{id:"b"}] gives ["a","b"].
     */
    private fun getIdList(key: String): JSONArray {
        val resultJsonArray = JSONArray()
        val contactJson = convertInputValue()
        val userList = contactJson?.optJSONArray(key)
        if (userList != null && userList.length() > 0) {
            for (i in 0 until userList.length()) {
                val user = userList[i] as? JSONObject
                if (user != null) {
                    val id = user.optString("id")
                    if (id != null) {
                        resultJsonArray.put(id)
                    }
                }
            }
        }
        return resultJsonArray
    }

    private fun addContactView(id: String?, name: String?, avatar: String?) {
        // Removal works by id, so a tile without an id could never be removed.
        if (id.isNullOrEmpty()) {
            return
        }
        val funRelativeLayout = FunRelativeLayoutView(treeContext!!)
        val contactAvatarView = FunImageView(treeContext)
        contactAvatarView.id = IDGenerator.generateId("contact_avatar")
        contactAvatarView.setImageUrl(
            if (avatar.isNullOrEmpty()) {
                "https://cdn.example/images/fun_view_avatar_default_2021051201.png"
            } else {
                avatar
            }
        )
        contactAvatarView.nodeAttribute = NodeAttribute().apply {
            backgroundRadius = FunViewSizeConverter.convertSize("4dp")
            backgroundColor.set(FunViewColorHelper.parseColor("#03000000"))
        }
        val removeIV = FunImageView(treeContext)
        removeIV.setImageUrl("https://cdn.example/images/fun_view_close_icon_2021051001.png")
        // The id is stored on the icon, so the shared click handler reads it back from the view
        // that was tapped.
        removeIV.putExtraData("view_data_id", id)
        removeIV.setTouchListener(object : IFunViewClickListener {
            override fun onViewClick(view: BaseFunView) {
                val data = view.getExtraData("view_data_id") as? String
                if (data != null) {
                    // removeItem ends in updateValue, which rebuilds every tile, this one
                    // included.
                    removeItem(data)
                }
            }

        })
        val contactNameView = FunTextView(treeContext)
        val description = TextDescription()
        description.originContent = name
        description.textAttr = createNameTextAttr()
        contactNameView.textDescription = description

        funRelativeLayout.addChild(contactAvatarView, RelativeLayoutParams(
            FunViewSizeConverter.convertSize("40dp"),
            FunViewSizeConverter.convertSize("40dp")
        ).apply {
            setMarginTop(FunViewSizeConverter.convertSize("5dp"))
            setMarginLeft(FunViewSizeConverter.convertSize("7dp"))
        })

        funRelativeLayout.addChild(
            removeIV, RelativeLayoutParams(
                FunViewSizeConverter.convertSize("16dp"),
                FunViewSizeConverter.convertSize("16dp")
            ).apply {
                // align to the parent's right edge
                addRule(11)
                setMarginRight(FunViewSizeConverter.convertSize("2dp"))
            }
        )

        funRelativeLayout.addChild(
            contactNameView, RelativeLayoutParams(
                -1,
                -2
            ).apply {
                // place below the avatar
                addRule(3, contactAvatarView.id)
                setMarginTop(FunViewSizeConverter.convertSize("6dp"))
            }
        )

        // Every tile, including the add tile, is 54dp wide, so the flow layout wraps them into
        // rows of the same width.
        selectorContainerView.addChild(
            funRelativeLayout, RelativeLayoutParams(
                FunViewSizeConverter.convertSize("54dp"),
                -2
            )
        )
    }

    /**
     * Builds the add tile. Each call also stores fresh click arguments in the context, so they
     * always match the selection the tiles were just built from.
     */
    private fun addAdditionView(showAddText: Boolean) {
        val additionLL = FunLinearLayoutView(treeContext).apply {
            orientation = 1
            gravity = 1
            setPadding(0, FunViewSizeConverter.convertSize("5dp"), 0, 0)
        }

        val additionRL = FunRelativeLayoutView(treeContext)
        additionRL.nodeAttribute = NodeAttribute().apply {
            backgroundColor.set(ColorHelper.parseColorWithDarkMode("#FFEBEBEB"))
            backgroundRadius = FunViewSizeConverter.convertSize("4dp")
        }
        val addIV = FunImageView(additionRL.treeContext)
        addIV.setImageUrl("https://cdn.example/images/fun_view_add_icon_2021051001.png")
        additionRL.addChild(
            addIV,
            RelativeLayoutParams(
                FunViewSizeConverter.convertSize("12dp"),
                FunViewSizeConverter.convertSize("12dp")
            ).apply {
                // center in parent
                addRule(13)
            });

        additionLL.addChild(
            additionRL, LinearLayoutParams(
                FunViewSizeConverter.convertSize("40dp"),
                FunViewSizeConverter.convertSize("40dp")
            ).apply {
                setGravity(1)
            }
        )

        if (showAddText) {
            val addLabel = FunTextView(treeContext)
            val description = TextDescription()
            description.originContent = addText ?: ""
            description.textAttr = createNameTextAttr()
            addLabel.textDescription = description
            additionLL.addChild(
                addLabel, LinearLayoutParams(
                    -1,
                    -2
                ).apply {
                    setMarginTop(FunViewSizeConverter.convertSize("6dp"))
                }
            )
        }

        // The selected user and department ids come from the current input, so a picker opened
        // from here starts with the present selection; the user count is capped at 20.
        context.putObject("view_click_args", JSONObject().apply {
            put("type", 5002)
            put("mode", if (multiSelect == 1) {
                "multi"
            } else {
                "single"
            })
            put("fromDepartmentId", "-1")
            put("selectType", JSONArray().apply {
                put("user")
            })
            put("selectedUserIds", getIdList("userList"))
            put("selectedDepartmentIds", getIdList("departmentList"))
            put("view_key", treeNodeKey())
            put("maxUserCount", 20)
        })
        // The event names this selector rather than the tapped tile, so the handler can reach the
        // selector's key and value.
        additionLL.setTouchListener(object : IFunViewClickListener {
            override fun onViewClick(view: BaseFunView) {
                treeContext?.getViewTouchEvent()?.onViewClick(this@FunContactSelectorView)
            }

        })

        // Long-press arguments and the listener are set up only when PlatformHelper reports a
        // mobile platform.
        if (PlatformHelper.isMobile()) {
            context.putObject("view_long_click_args", JSONObject())
            additionLL.setLongTouchListener(object : IFunViewLongTouchListener {
                override fun onViewLongTouch(view: BaseFunView) {
                    treeContext.getViewLongTouchEvent()?.onViewLongTouch(this@FunContactSelectorView)
                }

            })
        }

        selectorContainerView.addChild(
            additionLL, RelativeLayoutParams(
                FunViewSizeConverter.convertSize("54dp"),
                -2
            )
        )
    }

    /**
     * Every call returns a fresh attribute object, so name labels never share one mutable
     * TextAttr.
     */
    private fun createNameTextAttr(): TextAttr {
        return TextAttr().apply {
            textSize = FunViewSizeConverter.convertSize("12sp").toFloat()
            textColor = FunViewColorHelper.parseColor("#80000000")
            // When config 2 is present, the colour is replaced by a dark-mode variant worked out
            // against the default background colour.
            if (FunViewConfig.hasConfig(2)) {
                textColor = FunViewColorHelper.getDarkModeTextColor(
                    textColor,
                    FunViewColorHelper.parseColor(FunViewColorHelper.getDefaultBgColor())
                )
            }
            maxLines = 1
            ellipsize = "end"
            gravity = 17
        }
    }

    /**
     * Rebuilds the tiles from scratch: one contact tile for each JSONObject in userList, then the
     * add tile.
     */
    private fun refreshContactList() {
        selectorContainerView.removeAllChild()

        val contactArray = getContactList()

        if (contactArray != null && contactArray.length() > 0) {
            for (i in 0 until contactArray.length()) {
                val user = contactArray[i] as? JSONObject
                if (user != null) {
                    addContactView(
                        user.optString("id"),
                        user.optString("name"),
                        user.optString("avatar")
                    )
                }
            }
        }

        // The add text appears only when the list is empty. With three users you get three tiles
        // plus an add tile without text; with none, only the add tile and its text.
        addAdditionView(contactArray == null || contactArray.length() == 0)

        markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
    }

    private fun refreshLabel() {
        val text = labelText
        if (text.isNullOrEmpty()) {
            labelView.visibility = FunViewVisibility.GONE
        } else {
            labelView.visibility = FunViewVisibility.VISIBLE
            labelView.textDescription?.originContent = text
        }
        // The margin is applied again because internalVertical may have changed since initViews.
        labelView.layoutParams?.run {
            if (this is LinearLayoutParams) {
                this.setMarginBottom(internalVertical)
            }
        }
    }

    /**
     * Deletes the entry with the given id from userList and saves the result as the new value.
     */
    private fun removeItem(id: String) {
        val contactArray = getContactList()
        if (contactArray != null) {
            var findIndex = -1
            for (i in 0 until contactArray.length()) {
                val user = contactArray[i] as? JSONObject
                // The loop does not stop at the first match, so if ids repeat, the last matching
                // entry is the one removed.
                if (user?.optString("id") == id) {
                    findIndex = i
                }
            }
            if (findIndex >= 0) {
                contactArray.remove(findIndex)
            }

            // For a String input, each parse creates new objects, so the edited array has to be
            // put back into this second parse before it is saved.
            val jsonObject = convertInputValue()
            jsonObject?.put("userList", contactArray)

            // The shown text is empty, and the value is always a JSON string, even when the input
            // was a JSONObject; updateValue then rebuilds the tiles.
            updateValue("", jsonObject?.toString() ?: JSONObject().toString())
        }
    }

    /**
     * Copies only configuration; the tiles are not copied, and copyNewNodeReal rebuilds them with
     * refresh.
     */
    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunContactSelectorView) {
            newNode.labelText = labelText
            newNode.addText = addText

            // initViews always assigns a description, so the non-null assertion holds; the copy is
            // bound to the new node.
            newNode.labelView.textDescription =
                labelView.textDescription!!.copy(newNode)
            newNode.labelView.layoutParams?.run {
                if (this is LinearLayoutParams) {
                    this.setMarginBottom(internalVertical)
                }
            }

            newNode.selectorContainerView.intervalVertical = internalVertical
            newNode.selectorContainerView.intervalHorizontal = internalHorizontal

            // These setters also push the spacing into the new node's container, the same as the
            // two direct assignments above.
            newNode.internalHorizontal = internalHorizontal
            newNode.internalVertical = internalVertical
            newNode.multiSelect = multiSelect

        }
    }

    override fun copyChildren(newNode: BaseFunView) {
        // children are rebuilt by refresh() instead of being copied
    }

    /**
     * refresh has to run after copyAttrToNode, because the label text and spacing it uses are only
     * set there.
     */
    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        val newView = FunContactSelectorView(baseTreeContext)
        copyAttrToNode(newView)
        newView.refresh()

        return newView
    }

    /**
     * Returns null when viewKey is empty; otherwise returns a single entry such as {viewKey:
     * {user:["a"], dept:[]}}, built from the current input.
     */
    override fun getInputValue_2(): HashMap<String, Any>? {
        val viewKey = viewKey
        if (viewKey.isNullOrEmpty()) {
            return null
        }
        return HashMap<String, Any>().apply {
            this[viewKey] = JSONObject().apply {
                this.put("user", getIdList("userList"))
                this.put("dept", getIdList("departmentList"))
            }
        }
    }

    override fun getViewData(): HashMap<String, FunViewData>? {
        return super.getOriginViewData()
    }

    // listeners set from outside are ignored
    override fun setTouchListener(listener: IFunViewClickListener?) {
    }

    // listeners set from outside are ignored
    override fun setLongTouchListener(listener: IFunViewLongTouchListener?) {
    }

    /**
     * Updates the label first and then the tiles; both read fields that must be set before this is
     * called.
     */
    fun refresh() {
        refreshLabel()
        refreshContactList()
        markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
    }

    override fun updateValue(showText: String, value: Any?) {
        // Every value change, including one from removeItem, rebuilds the tiles from the new
        // value.
        super.updateValue(showText, value)
        // 刷新选中联系人列表
        refreshContactList()
    }
}
