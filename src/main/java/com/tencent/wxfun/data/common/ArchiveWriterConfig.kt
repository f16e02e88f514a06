/*
 * Output target for an archive writer, given as a path and a file name that defaults to
 * config.bin.
 */
package com.tencent.wxfun.data.common

data class ArchiveWriterConfig(val absolutePath: String = "", val fileName: String = "config.bin")
