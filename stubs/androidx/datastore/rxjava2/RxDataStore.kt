// Stand-in for androidx.datastore:datastore-rxjava2 (not served): the RxJava 2 face of a real
// DataStore (androidx.datastore:datastore-core, served), with the calls the app makes.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    /** The stored data, and each new state of it. */
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext.minusKey(Job))

    /** Stores what transform makes of the current data; emits the stored data. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> = rxSingle(scope.coroutineContext.minusKey(Job)) {
        delegate.updateData { transform.apply(it).await() }
    }

    fun dispose() {
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun <T : Any> create(delegate: DataStore<T>, scope: CoroutineScope): RxDataStore<T> = RxDataStore(delegate, scope)
    }
}
