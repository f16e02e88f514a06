package unnamed

import com.tencent.weworklocal.foundation.common.ServiceException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A repository that answers requests of type P with R through callbacks; the work it starts is
 * held until [destroy]. Errors reach the error callback with the core's error code, -1 for any
 * other failure.
 */
abstract class BaseRepo<P, R> {
    private val disposables = CompositeDisposable()

    abstract fun requestData(param: P, callback: (R) -> Unit, errorCallback: (errCode: Int, throwable: Any?) -> Unit)

    abstract fun loadMoreData(param: P?, offset: Any?, callback: (R) -> Unit, errorCallback: (errCode: Int, throwable: Any?) -> Unit)

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun destroy() {
        disposables.clear()
    }

    fun processError(throwable: Throwable, errorCallback: (errCode: Int, throwable: Any?) -> Unit) {
        Logger3.e(javaClass.simpleName, "processError", throwable)
        errorCallback((throwable as? ServiceException)?.code ?: -1, throwable)
    }

    /** The same, for the request of the given command. */
    fun processError(cmd: Int, throwable: Throwable, errorCallback: (errCode: Int, throwable: Any?) -> Unit) {
        Logger3.i(javaClass.simpleName, "request $cmd failed")
        processError(throwable, errorCallback)
    }
}
