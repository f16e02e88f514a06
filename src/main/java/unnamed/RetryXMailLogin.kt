package unnamed

import com.tencent.qqmail.xmail.datasource.net.exception.handler.RetryXMailLoginApply1
import io.reactivex.functions.Function

/**
 * For retryWhen: when the xmail sid has expired (-20002) the request is tried once more after
 * refreshSidObservable has run; every other error passes on.
 */
class RetryXMailLogin<T : Any>(private val refreshSidObservable: ObservableSource<out T>) :
    Function<Observable<Throwable>, ObservableSource<Any>> {
    private var retryApplyCount = 0

    @Suppress("UNCHECKED_CAST")
    override fun apply(errors: Observable<Throwable>): ObservableSource<Any> {
        val mapper = RetryXMailLoginApply1(this as RetryXMailLogin<Any>)
        return errors.flatMap { mapper(it) }
    }

    companion object {
        @JvmStatic
        fun getRetryApplyCount(retry: RetryXMailLogin<*>): Int = retry.retryApplyCount

        @JvmStatic
        fun setRetryApplyCount(retry: RetryXMailLogin<*>, count: Int) {
            retry.retryApplyCount = count
        }

        @JvmStatic
        fun getRefreshSidObservable(retry: RetryXMailLogin<*>): ObservableSource<out Any> = retry.refreshSidObservable
    }
}
