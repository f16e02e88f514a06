package unnamed

import com.tencent.moai.downloader.exception.DownloadTaskError
import com.tencent.qqmail.attachment.model.Attach
import com.tencent.qqmail.model.MailManagerDelegate
import com.tencent.qqmail.model.qmdomain.MailBigAttach
import com.tencent.qqmail.utilities.qmnetwork.QMNetwork
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors

/** Hears how an attachment download goes. */
interface AttachDownloadListener {
    fun onBeforeSend(url: String?)
    fun onError(url: String?, error: Any?)
    fun onProgress(url: String?, readLen: Long, totalBytesRead: Long)
    fun onSuccess(url: String?, file: File?, copyPath: String?, isEncrpy: Boolean?)
}

/** Fetches a URL into a file with HTTP, telling the bytes read as they come. */
internal object HttpFileFetcher {
    private val client = OkHttpClient()

    /** Returns the file; a refused request fails with DownloadTaskError(HTTP status). */
    fun fetch(url: String, file: File, progress: (Long, Long) -> Unit): File {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw DownloadTaskError(response.code(), response.message())
            val body = response.body()!!
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            var read = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        progress(n.toLong(), read)
                    }
                }
            }
            if (total in 0 until read) throw DownloadTaskError(-1, "read $read of $total bytes")
            return file
        }
    }
}

/**
 * Downloads an attachment to savePath (or the app's cache under its file id). A file already
 * there is taken as it is unless the task ignores existing files.
 */
class AttachDownloadTask(val attach: Attach, private val savePath: String?, val preview: Boolean) {
    private var ignoreExist = false
    private var listener: AttachDownloadListener? = null

    fun setIgnoreExist(ignore: Boolean) {
        ignoreExist = ignore
    }

    fun setDownloadListener(listener: AttachDownloadListener) {
        this.listener = listener
    }

    fun run() {
        val url = attach.downloadUrl
        val file = File(savePath ?: File(com.tencent.wework.common.utils.WwUtil.APPLICATION_CONTEXT.cacheDir, "attach/${attach.fileid}").path)
        listener?.onBeforeSend(url)
        if (file.exists() && !ignoreExist) {
            listener?.onSuccess(url, file, savePath, false)
            return
        }
        try {
            HttpFileFetcher.fetch(url, file) { n, read -> listener?.onProgress(url, n, read) }
            listener?.onSuccess(url, file, savePath, false)
        } catch (e: Exception) {
            file.delete()
            listener?.onError(url, e)
        }
    }
}

object AttachDownloadTaskFactory {
    @JvmStatic
    fun createTask(attach: Attach, savePath: String?, preview: Boolean): AttachDownloadTask = AttachDownloadTask(attach, savePath, preview)
}

/** Runs the attachment downloads, three at a time. */
class AttachDownloader private constructor() {
    private val pool = Executors.newFixedThreadPool(3)

    fun addTask(task: AttachDownloadTask) {
        pool.execute { task.run() }
    }

    companion object {
        private val instance = AttachDownloader()

        @JvmStatic
        fun getInstance(): AttachDownloader = instance
    }
}

/** Runs mail tasks off the main thread. */
object TaskExecutor {
    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun post(task: Runnable) {
        pool.execute(task)
    }
}

/**
 * Downloads a large attachment from the file server to savePath; the delegate hears the bytes,
 * the error (DownloadTaskError: HTTP 410 means the file expired, 403 that it may not be fetched)
 * or the success, after which attach.preview holds the file.
 */
class BigAttachDownloadTask(
    private val attach: MailBigAttach,
    private val savePath: String?,
    val preview: Boolean,
    private val ignoreExist: Boolean,
) {
    private var delegate: MailManagerDelegate? = null

    fun setDelegate(delegate: MailManagerDelegate) {
        this.delegate = delegate
    }

    fun execute() {
        val file = File(savePath ?: File(com.tencent.wework.common.utils.WwUtil.APPLICATION_CONTEXT.cacheDir, "bigattach/${attach.hashId}").path)
        try {
            if (!file.exists() || ignoreExist) {
                HttpFileFetcher.fetch(attach.downloadUrl, file) { n, read -> delegate?.handleSendData(n, read) }
            }
            attach.preview.setFilePath(file.absolutePath)
            delegate?.handleSuccess(attach, file)
        } catch (e: DownloadTaskError) {
            file.delete()
            delegate?.handleError(e)
        } catch (e: Exception) {
            file.delete()
            delegate?.handleError(DownloadTaskError(-1, e.toString()))
        }
    }

    companion object {
        const val ERROR_EXPIRED = 410
        const val ERROR_FORBIDDEN = 403

        @JvmStatic
        fun isExpiredError(code: Int): Boolean = code == ERROR_EXPIRED

        @JvmStatic
        fun isToastError(code: Int): Boolean = code == ERROR_FORBIDDEN
    }
}

/**
 * The large attachments of the mail accounts on the file server.
 */
class MailBigAttachManager private constructor() {
    /**
     * Asks the file server (the mail client CGI "bigattach") to keep the attachment longer;
     * emits the new expiry, which the attachment takes.
     */
    fun updateExpireTime(accountId: Int, bigAttach: MailBigAttach, pos: Int): Observable<Long> = Observable.create { emitter ->
        QMNetwork.post(accountId, "bigattach", "t=mobile_data.json&fun=renew&hashid=${bigAttach.hashId}", QMNetworkCallback().apply {
            setOnSuccess { _, response ->
                bigAttach.expire = JSONObject(response.body).optLong("expire", bigAttach.expire)
                emitter.onNext(bigAttach.expire)
                emitter.onComplete()
            }
            setOnError { _, _, error -> emitter.tryOnError(error) }
        })
    }

    companion object {
        private val instance = MailBigAttachManager()

        @JvmStatic
        fun sharedInstance(): MailBigAttachManager = instance
    }
}
