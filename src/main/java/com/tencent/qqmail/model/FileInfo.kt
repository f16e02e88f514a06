/*
 * Mutable pair of a file's path and its name.
 */
package com.tencent.qqmail.model

class FileInfo(var filePath: String, var fileName: String)
