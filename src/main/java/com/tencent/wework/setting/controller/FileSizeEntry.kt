/*
 * Pairs a file with a size; FileSizeEntryComparator sorts these by size.
 */
package com.tencent.wework.setting.controller

import java.io.File

class FileSizeEntry(val file: File, val size: Long)
