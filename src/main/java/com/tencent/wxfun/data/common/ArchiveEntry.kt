/*
 * One archive record: a type id with header and payload bytes, both empty by default.
 */
package com.tencent.wxfun.data.common

class ArchiveEntry(val type: Int, val header: ByteArray = byteArrayOf(), val data: ByteArray = byteArrayOf())
