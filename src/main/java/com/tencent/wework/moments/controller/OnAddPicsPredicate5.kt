/*
 * Function object matching image entries whose isPlaceholder() returns true.
 */
package com.tencent.wework.moments.controller

object OnAddPicsPredicate5 : (MomentsComposeActivity.ImageEntry) -> Boolean {

    override fun invoke(image: MomentsComposeActivity.ImageEntry): Boolean {
        return image.isPlaceholder()
    }
}
