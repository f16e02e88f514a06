/*
 * Builds a table that maps BaseQuickAdapter animation types to small branch numbers, so code can
 * switch on an int instead of the enum.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

object AnimationTypeMapping {
    // Maps each AnimationType ordinal to its branch index (0 means unmapped)
    @JvmField
    val animationTypeSwitchMap: IntArray = IntArray(BaseQuickAdapter.AnimationType.values().size).also {
        it[BaseQuickAdapter.AnimationType.AlphaIn.ordinal] = 1
        it[BaseQuickAdapter.AnimationType.ScaleIn.ordinal] = 2
        it[BaseQuickAdapter.AnimationType.SlideInBottom.ordinal] = 3
        it[BaseQuickAdapter.AnimationType.SlideInLeft.ordinal] = 4
        it[BaseQuickAdapter.AnimationType.SlideInRight.ordinal] = 5
    }
}
