package com.tencent.wemeet.sdk.view.discretescrollview.transform

import android.view.View

/** Changes an item by its distance from the centre: 0 is centred, ±1 one item away. */
interface DiscreteScrollItemTransformer {
    fun transformItem(item: View, position: Float)
}
