/*
 * Builds a user tile made of an avatar image, an optional name line below it and a "+N" label laid
 * over the avatar, all created once in init and kept in the fields below. The size, radius,
 * name-mode and count setters push their values straight into the child views' layout params and
 * attributes. Setting userId looks the user up in the tree context's user info. A hit fills in the
 * avatar and the name according to showName, and a miss queues the id; refresh() repeats the
 * lookup. onShowStatus decides the tile's visibility and whether the "+N" label shows, and a copy
 * rebuilds its children through the constructor.
 */
package com.tencent.wxfun.business.widget.view

import com.tencent.wxfun.business.xmlExtend.addNeedUpdateUserId
import com.tencent.wxfun.business.xmlExtend.getUserInfo
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.FunViewConfig
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.data.TextDescription
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.layout.relative.RelativeLayoutParams
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.FunViewSizeConverter
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunRelativeLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.IViewExtend
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr

/**
 * 1.实现用户头像和名字的显示
 * 2.支持最后一个头像上增加更多人数显示
 */
class FunOpenDataUserItemView(
    treeContext: BaseTreeContext
) : FunRelativeLayoutView(treeContext), IViewExtend {

    companion object {
        const val AVATAR_URL_DEFAULT =
            "https://cdn.example/images/fun_view_avatar_default_2021051201.png"
    }

    /**
     * Filled by initViews during construction; they start as null only because init runs after
     * these declarations.
     */
    var iconView: FunImageView? = null
    var nameView: FunTextView? = null
    var moreLabelView: FunTextView? = null

    /**
     * 头像圆角大小px
     */
    var radius: Int = 0
        set(value) {
            // Applied to both the avatar and the "+N" label, which share the same size and
            // centering, so the label keeps the avatar's rounded shape.
            field = value
            iconView?.nodeAttribute?.backgroundRadius = value
            moreLabelView?.nodeAttribute?.backgroundRadius = value
        }

    /**
     * 头像宽，px
     */
    var iconWidth: Int = 0
        set(value) {
            if (field != value) {
                iconView?.layoutParams?.width = value
                moreLabelView?.layoutParams?.width = value
                // The name line follows the avatar width unless nameWidth is above 0; e.g.
                // iconWidth 96 with nameWidth 0 gives the name width 96, while nameWidth 120 keeps
                // it at 120.
                nameView?.layoutParams?.width = if (nameWidth <= 0) {
                    value
                } else {
                    nameWidth
                }
            }
            // The field is written after the comparison, so the check runs against the old width
            // and an unchanged value leaves the layout params alone.
            field = value
        }

    /**
     * 头像高，px
     */
    var iconHeight: Int = 0
        set(value) {
            if (field != value) {
                iconView?.layoutParams?.height = value
                moreLabelView?.layoutParams?.height = value
            }
            field = value
        }

    /**
     * Re-runs the user lookup, e.g. once info for userId is present or after showName changed,
     * since the showName setter only toggles visibility and does not rewrite the text.
     */
    fun refresh() {
        updateUserInfo()
    }

    /**
     * 名字宽，px
     */
    var nameWidth: Int = 0
        set(value) {
            if (field != value) {
                // 名字宽度不大于0时，与头像宽度保持一致
                nameView?.layoutParams?.width = if (value > 0) value else iconWidth
            }
            field = value
        }

    /**
     * 展示的是哪个名字，英文名还是中文名还是都显示
     */
    var showName: String = "0"
        set(value) {
            // Only visibility changes here; the name text is filled in by updateUserInfo, so a
            // mode change needs refresh() or a new userId to update the text.
            when (value) {
                "1", "2", "3" -> {
                    nameView?.visibility = FunViewVisibility.VISIBLE
                }
                else -> {
                    nameView?.visibility = FunViewVisibility.GONE
                }
            }
            field = value
        }

    /**
     * 更多的数量
     */
    var moreCount: Int = 0
        set(value) {
            field = value
            // Keeps the label text in step, e.g. 5 gives "+5"; whether the label is visible is
            // decided only in onShowStatus.
            moreLabelView?.textDescription?.originContent = "+$moreCount"
        }

    var userId: String? = null
        set(value) {
            field = value
            // Every assignment repeats the lookup, including one that sets the same id again.
            updateUserInfo()
        }
    var text: String? = null

    init {
        initViews()
    }

    /**
     * Name style: 12sp, one line ending in an ellipsis, centred. The colour is replaced through
     * getDarkModeTextColor against the default background colour when FunViewConfig.hasConfig(2)
     * is true.
     */
    private fun createNameTextAttr(): TextAttr {
        return TextAttr().apply {
            textSize = FunViewSizeConverter.convertSize("12sp").toFloat()
            textColor = FunViewColorHelper.parseColor("#80000000")
            if (FunViewConfig.hasConfig(2)) {
                textColor = FunViewColorHelper.getDarkModeTextColor(
                    textColor,
                    FunViewColorHelper.parseColor(FunViewColorHelper.getDefaultBgColor())
                )
            }
            maxLines = 1
            ellipsize = "end"
            // 居中
            gravity = 17
        }
    }

    /**
     * 创建用户头像ImageView
     */
    private fun initIconView() {
        iconView = FunImageView(treeContext).apply {
            nodeAttribute = NodeAttribute().apply {
                backgroundRadius = radius
            }
            // Starts on the default avatar, which stays in place whenever the looked-up avatar is
            // null or empty.
            setImageUrl(AVATAR_URL_DEFAULT)
            // initNameView anchors the name below this id, so the avatar must be created first.
            id = IDGenerator.generateId("user_item_avatar")
            // 圆角设置
            nodeAttribute?.backgroundRadius = radius
        }
        addChild(
            // 14: 水平居中
            iconView, RelativeLayoutParams(iconWidth, iconHeight).apply { addRule(14) }
        )
    }

    private fun initMoreLabelView() {
        moreLabelView = FunTextView(treeContext).apply {
            textDescription = TextDescription().apply {
                originContent = "+$moreCount"
                textAttr = TextAttr().apply {
                    textColor = FunViewColorHelper.parseColor("#FFFFFFFF")
                    textSize = FunViewSizeConverter.convertSize("16sp").toFloat()
                    gravity = 17
                }
            }
            nodeAttribute = NodeAttribute().apply {
                backgroundColor.set(FunViewColorHelper.parseColor("#4D000000"))
                backgroundRadius = radius
            }
            gravity = 17
            // Hidden until onShowStatus reports this item as the last one shown with moreCount
            // above 0; it takes the avatar's size and horizontal centering, so it covers the same
            // area.
            visibility = FunViewVisibility.GONE
        }
        addChild(
            moreLabelView,
            RelativeLayoutParams(iconWidth, iconHeight).apply { addRule(14) }
        )
        moreLabelView?.nodeAttribute?.backgroundRadius = radius
        moreLabelView?.textDescription?.originContent = "+$moreCount"
    }

    /**
     * 创建用户昵称TextView
     */
    private fun initNameView() {
        nameView = FunTextView(treeContext).apply {
            textDescription = TextDescription().apply {
                textAttr = createNameTextAttr()
            }
            visibility = FunViewVisibility.GONE
        }
        // Same width rule as the setters: nameWidth when above 0, else iconWidth. Both are 0
        // during construction, so real widths arrive later through the setters.
        val width = if (nameWidth <= 0) iconWidth else nameWidth
        addChild(
            // -2: 高度自适应；3: 位于头像下方
            nameView, RelativeLayoutParams(width, -2).apply {
                addRule(3, iconView?.id ?: 0)
            }
        )
    }

    private fun initViews() {
        initIconView()
        initMoreLabelView()
        initNameView()

        // Requests a relayout once all three children are added.
        markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
    }

    /**
     * 设置用户名显示
     */
    private fun showNameView(show: Boolean, nameText: String?) {
        nameView?.let {
            if (show) {
                it.visibility = FunViewVisibility.VISIBLE
                it.textDescription?.originContent = nameText
            } else {
                it.visibility = FunViewVisibility.GONE
            }
            // Marked for relayout in both branches, because showing or hiding the auto-height name
            // line changes the tile's height.
            it.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
        }
    }

    /**
     * 更新用户头像和姓名显示
     */
    private fun updateUserInfo() {
        val uid = userId
        val contactInfo = treeContext.getUserInfo().get(uid)?.info
        // With info present, showName picks the text: "1" gives englishName(name), e.g. A and B
        // become "A(B)"; "2" gives name, "3" gives englishName, and anything else hides the line.
        if (contactInfo != null) {
            // 更新头像
            if (!contactInfo.avatar.isNullOrEmpty()) {
                // An empty avatar keeps whatever image is already shown.
                iconView?.setImageUrl(contactInfo.avatar)
            }
            // 更新用户名显示
            when (showName) {
                "1" -> {
                    // 中英文都显示
                    showNameView(true, "${contactInfo.englishName}(${contactInfo.name})")
                }
                "2" -> {
                    // 仅显示中文
                    showNameView(true, contactInfo.name)
                }
                "3" -> {
                    // 仅显示英文名
                    showNameView(true, contactInfo.englishName)
                }
                else -> {
                    // When hiding, the passed name is not used.
                    showNameView(false, contactInfo.name)
                }
            }
        } else {
            // 等待更新用户信息
            if (!uid.isNullOrEmpty()) {
                // With no info, the avatar and name are left unchanged and the id is passed to
                // addNeedUpdateUserId; a null or empty id is not queued.
                treeContext.addNeedUpdateUserId(uid)
            }
        }
    }

    /**
     * userId is assigned after showName, so the lookup it triggers in the copy already uses the
     * copied name mode.
     */
    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunOpenDataUserItemView) {
            newNode.apply {
                iconWidth = this@FunOpenDataUserItemView.iconWidth
                iconHeight = this@FunOpenDataUserItemView.iconHeight
                nameWidth = this@FunOpenDataUserItemView.nameWidth
                showName = this@FunOpenDataUserItemView.showName
                radius = this@FunOpenDataUserItemView.radius
                moreCount = this@FunOpenDataUserItemView.moreCount
                userId = this@FunOpenDataUserItemView.userId
                text = this@FunOpenDataUserItemView.text
            }
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        // The new tile builds its own children in init, so only attributes are copied and
        // copyChildren below stays empty.
        return FunOpenDataUserItemView(baseTreeContext).also { copyAttrToNode(it) }
    }

    override fun onShowStatus(isShow: Boolean, isLastShow: Boolean): Boolean {
        if (isShow) {
            visibility = FunViewVisibility.VISIBLE
            // The "+N" label shows only on the last item shown and only when more users remain.
            // For example, moreCount 3 on the last item shows "+3", while moreCount 0 or a
            // non-last item hides it.
            if (isLastShow && moreCount > 0) {
                // 需要显示更多数的label
                moreLabelView?.visibility = FunViewVisibility.VISIBLE
            } else {
                moreLabelView?.visibility = FunViewVisibility.GONE
            }
        } else {
            visibility = FunViewVisibility.GONE
        }
        // Returns true whether the tile is shown or hidden.
        return true
    }

    override fun copyChildren(newNode: BaseFunView) {
        // 子视图在构造时自行创建，无需复制
    }
}
