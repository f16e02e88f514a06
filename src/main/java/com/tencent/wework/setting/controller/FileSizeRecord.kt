/*
 * Pairs a file with a size; FileSizeRecordComparator sorts these by size.
 */
package com.tencent.wework.setting.controller

import java.io.File

class FileSizeRecord(val file: File, val size: Long)
