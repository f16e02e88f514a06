/*
 * Shows an avatar clipped to a circle with a one-dp border whose color can be changed after
 * creation; everything else comes from AvatarView.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.base.widget.CircularImageConfig
import com.tencent.wemeet.sdk.meeting.premeeting.login.viewmodel.AvatarViewModel
import com.tencent.wemeet.sdk.util.DimenUtil
import kotlin.jvm.JvmOverloads
import unnamed.R

class AvatarBorderView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AvatarView(context, attrs, defStyleAttr) {

    /**
     * Built once on first access, so later border color changes update this same config instance.
     */
    override val avatarConfig: CircularImageConfig by lazy {
        CircularImageConfig(
            roundAsCircle = true,
            borderWidth = DimenUtil.dp2px(1f),
            borderColor = R.color.wm_avatar_border
        )
    }

    override fun onViewModelAttached(vm: AvatarViewModel) {
        super.onViewModelAttached(vm)
    }

    /**
     * Takes a color resource id, like the default border color.
     */
    fun setBorderColor(resId: Int) {
        avatarConfig.setBorderColor(resId)
    }
}
