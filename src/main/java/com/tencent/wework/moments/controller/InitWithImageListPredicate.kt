/*
 * Function object that matches image entries whose isPlaceholder() is true, usable as a filter
 * test.
 */
package com.tencent.wework.moments.controller

object InitWithImageListPredicate : (MomentsComposeActivity.ImageEntry) -> Boolean {

    override fun invoke(entry: MomentsComposeActivity.ImageEntry): Boolean {
        return entry.isPlaceholder()
    }
}
