/*
 * Matches placeholder entries and any entry whose path is absent from the path set in the shared
 * Ref.
 */
package com.tencent.wework.moments.controller

import java.util.LinkedHashSet

import kotlin.jvm.internal.Ref

internal class OnPreviewPhotoPredicate(private val temp: Ref.ObjectRef<LinkedHashSet<String>>) : (MomentsComposeActivity.ImageEntry) -> Boolean {

    override fun invoke(image: MomentsComposeActivity.ImageEntry): Boolean {
        // temp.element is read on each call, so a set assigned to the Ref later is the one
        // checked.
        return image.isPlaceholder() || !temp.element.contains(image.getPath())
    }
}
