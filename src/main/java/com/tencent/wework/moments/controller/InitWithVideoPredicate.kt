/*
 * Function object that is true only for placeholder image entries, as reported by isPlaceholder().
 */
package com.tencent.wework.moments.controller

object InitWithVideoPredicate : (MomentsComposeActivity.ImageEntry) -> Boolean {

    override fun invoke(entry: MomentsComposeActivity.ImageEntry): Boolean {
        return entry.isPlaceholder()
    }
}
