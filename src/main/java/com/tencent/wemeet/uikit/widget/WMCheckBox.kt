/*
 * A themed check box built from a bound layout with a text view and an image view, where clicks
 * toggle isChecked while the box is enabled. Construction reads the checked flag, text and state
 * from XML, then applies the theme. Applying the theme styles the text, loads the checked or
 * unchecked image and maps viewState onto isEnabled. UiKitViewStateDelegate skips notifying on the
 * first assignment, so the state parsed from XML takes effect through applyCurrentTheme. The
 * loading state is rejected with an exception.
 */
package com.tencent.wemeet.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.databinding.WmUikitCheckboxBinding
import com.tencent.wemeet.uikit.loader.SizeLoader
import com.tencent.wemeet.uikit.loader.checkbox.CheckBoxLoader
import com.tencent.wemeet.uikit.theme.IThemeView
import com.tencent.wemeet.uikit.theme.ThemeData
import com.tencent.wemeet.uikit.theme.UiKitManager
import com.tencent.wemeet.uikit.util.TextViewUtil
import com.tencent.wemeet.uikit.util.UiKitCheckBoxStateDelegate
import com.tencent.wemeet.uikit.util.UiKitTextPropDelegate
import com.tencent.wemeet.uikit.util.UiKitViewStateDelegate
import android.graphics.drawable.Drawable

class WMCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), IStatefulView, IThemeView {
    override var viewState by UiKitViewStateDelegate { this }
    override var currentTheme: ThemeData = UiKitManager.currentTheme

    var isChecked by UiKitCheckBoxStateDelegate { this }

    /**
     * Initialised before the init block runs, which matters because parseStyles and
     * applyCurrentTheme reach tvCheckBox and ivCheckBox through it.
     */
    private val binding = WmUikitCheckboxBinding.inflate(LayoutInflater.from(getContext()), this)

    var text by UiKitTextPropDelegate { binding.tvCheckBox }

    interface OnCheckChangedListener {
        fun onCheckChanged(checked: Boolean)
    }

    var checkedChangedListener: OnCheckChangedListener? = null

    init {
        onInit()
        parseStyles(context, attrs)
        applyCurrentTheme()
        setOnClickListener {
            // STATE_DISABLED sets isEnabled to false, which turns clicks into no-ops here.
            if (!isEnabled) return@setOnClickListener
            isChecked = !isChecked
        }
    }

    private fun parseStyles(context: Context, attrs: AttributeSet?) {
        // Even with null attrs a typed array is returned, so the defaults below apply: unchecked,
        // empty text and STATE_NORMAL.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMCheckBox)
        isChecked = typedArray.getBoolean(R.styleable.WMCheckBox_checkbox_checked, false)
        text = typedArray.getString(R.styleable.WMCheckBox_checkbox_text) ?: ""
        // The state is stored as an ordinal, defaults to the STATE_NORMAL ordinal, and is mapped
        // back by WMViewState.fromInt.
        val state = typedArray.getInt(R.styleable.WMCheckBox_checkbox_state, WMViewState.STATE_NORMAL.ordinal)
        viewState = WMViewState.fromInt(state)
        // The typed array must be recycled only after every value above has been read.
        typedArray.recycle()
    }

    override fun applyCurrentTheme() {
        super.applyCurrentTheme()
        val themeData = CheckBoxLoader.loadCheckBoxData()
        TextViewUtil.applyTextViewStyle(
            binding.tvCheckBox,
            themeData.textSizeSp,
            themeData.textColor,
            null,
            themeData.textStyle,
            themeData.lineSpacingMulti
        )
        loadCheckBoxImage()
        // This call re-applies the state because the first viewState assignment in parseStyles
        // does not notify. For example, a disabled state from XML becomes isEnabled = false only
        // at this point.
        onStateChanged(viewState)
    }

    internal fun loadCheckBoxImage() {
        CheckBoxLoader.loadCheckBoxImage(
            context,
            binding.ivCheckBox,
            SizeLoader.loadDp(24f),
            SizeLoader.loadDp(24f),
            object : CheckBoxLoader.IDrawableLoadedListener {
                override fun onDrawableLoaded(checkedDrawable: Drawable, unCheckedDrawable: Drawable) {
                    // The image is chosen from isChecked as it stands when the listener fires.
                    if (isChecked) {
                        binding.ivCheckBox.setImageDrawable(checkedDrawable)
                    } else {
                        binding.ivCheckBox.setImageDrawable(unCheckedDrawable)
                    }
                }

                override fun onDrawableLoadFailed() {
                    // A failure is only logged, and the image view keeps whatever drawable it
                    // already had.
                    LoggerHolder.log(1, LogTag.DEFAULT.name, "check box Drawable load Failed!", null,
                        "unknown_file", "unknown_method", 0)
                }
            })
    }

    override fun onStateChanged(state: WMViewState) {
        when (state) {
            WMViewState.STATE_NORMAL -> {
                isEnabled = true
            }
            WMViewState.STATE_DISABLED -> {
                isEnabled = false
            }
            WMViewState.STATE_LOADING -> {
                // A loading state reaching this method, from XML or from code, throws.
                throw IllegalArgumentException("CheckBox does not support loading state")
            }
        }
    }
}
