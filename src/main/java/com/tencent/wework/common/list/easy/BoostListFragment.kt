package com.tencent.wework.common.list.easy

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.tencent.wework.common.list.BaseContentActivity
import com.tencent.wework.common.list.LoadMoreDirection
import kotlin.reflect.KClass

/**
 * An easy list whose loading the fragment does itself (loadData, loadMore), with a Parcelable
 * route parameter that createIntent puts in the intent.
 */
abstract class BoostListFragment<P : Parcelable, D> : EasyListFragment<P, D>() {

    abstract fun loadData(param: P, callback: (D) -> Unit, errorCallback: (Int, Any) -> Unit)

    abstract fun loadMore(param: P?, offset: Any?, callback: (D) -> Unit, errorCallback: (Int, Any) -> Unit)

    /** The parameter createIntent put in the launching intent. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun routeParam(): P = requireActivity().intent.getParcelableExtra<Parcelable>(EXTRA_ROUTE_PARAM) as P

    override fun refreshParam(): P? = routeParam()

    /** Further pages are asked for with the same route parameter; loadMore gets their offset. */
    override fun loadMoreParam(scrollDirection: LoadMoreDirection): P? = routeParam()

    override fun initViewModel(): EasyViewModel<P, D> {
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(this).get(LoaderViewModel::class.java) as LoaderViewModel<P, D>
        model.fragment = this
        return model
    }

    /** Hands the loading back to the fragment. */
    class LoaderViewModel<P : Parcelable, D> : EasyViewModel<P, D>() {
        var fragment: BoostListFragment<P, D>? = null

        override fun requestData(param: P, callback: (D) -> Unit, errorCallback: (Int?, Any?) -> Unit) {
            fragment?.loadData(param, callback) { code, data -> errorCallback(code, data) }
        }

        override fun loadMoreData(param: P, offset: Any?, callback: (D) -> Unit, errorCallback: (Int?, Any?) -> Unit) {
            fragment?.loadMore(param, offset, callback) { code, data -> errorCallback(code, data) }
        }
    }

    companion object {
        const val EXTRA_ROUTE_PARAM = "route_param"

        fun createIntent(context: Context, param: Parcelable, fragment: KClass<out BoostListFragment<*, *>>): Intent =
            Intent(context, BaseContentActivity::class.java)
                .putExtra(BaseContentActivity.EXTRA_FRAGMENT_CLASS, fragment.java.name)
                .putExtra(EXTRA_ROUTE_PARAM, param)
    }
}
