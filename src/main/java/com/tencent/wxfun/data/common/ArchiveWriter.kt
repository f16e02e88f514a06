/*
 * Entry sink, used by opening with a config, writing entries, then flushing.
 */
package com.tencent.wxfun.data.common

interface ArchiveWriter {
    fun open(config: ArchiveWriterConfig)

    fun writeEntry(entry: ArchiveEntry)

    fun flush()
}
