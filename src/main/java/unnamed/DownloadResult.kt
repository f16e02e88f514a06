package unnamed

import java.io.File

/** The outcome of one download: the file (null on failure), its size, and the error code (0 when none). */
class DownloadResult(val file: File?, val size: Long, val errCode: Int) {
    override fun toString() = "DownloadResult(file=$file, size=$size, errCode=$errCode)"
}
