/*
 * Contract for loading a file by path, size and MD5, with bytes returned through a callback.
 */
package com.tencent.wxfun.platform.api

/**
 * Desc： 文件下载具体实现
 */
interface IFileLoader {
    fun loadFile(filePath: String, fileSize: Int, fileMd5: String,callback : ICommonBytesCallback)
}
