/*
 * A file predicate that returns false for every file it is given.
 */
package com.tencent.wework.setting.controller

import java.io.File

internal object FolderSizeNoFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean = false
}
