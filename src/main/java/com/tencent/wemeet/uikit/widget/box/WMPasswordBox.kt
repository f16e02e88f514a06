/*
 * Wraps a full-width EditText in a FrameLayout and exposes its text and hint as delegated
 * properties. updatePasswordType picks the input type from showPassword: a visible password when
 * it is set, a masked one otherwise. init calls updatePasswordType once, so the field starts with
 * a type that matches showPassword.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.uikit.util.EditTextHintProp
import com.tencent.wemeet.sdk.uikit.util.TextViewTextProp
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.uikit.util.UiKitShowPasswordPropDelegate

/** A password field whose text is hidden unless [showPassword] is set. */
class WMPasswordBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IEditableView {

    /**
     * Created before the delegates and init, so the field exists when init adds it and sets its
     * type.
     */
    private val editText = EditText(context)

    override var text: CharSequence by TextViewTextProp { editText }.toDelegate()
    override var hintText: CharSequence by EditTextHintProp { editText }.toDelegate()
    var showPassword by UiKitShowPasswordPropDelegate { this }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        updatePasswordType()
    }

    override fun getEditText(): EditText = editText

    fun updatePasswordType() {
        // A variation only has meaning within its class, hence the OR with TYPE_CLASS_TEXT.
        editText.inputType = InputType.TYPE_CLASS_TEXT or if (showPassword) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
