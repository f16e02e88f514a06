package com.tencent.wework.common.list.easy;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Loads the data of an easy list: the first page for a parameter, and the next page from an
 * offset. Results go to the list that listens.
 */
public abstract class EasyViewModel<P, D> extends ViewModel {
    /** Hears the results of requestData and loadMore. */
    public interface Listener<D> {
        void onDataArrived(D data, boolean fromLoadMore);

        void onDataError(int code, Object data);
    }

    private Listener<D> listener;

    public void setListener(Listener<D> listener) {
        this.listener = listener;
    }

    public void requestData(P param) {
        requestData(param, data -> deliver(data, false), this::fail);
    }

    public void loadMore(P param, Object offset) {
        loadMoreData(param, offset, data -> deliver(data, true), this::fail);
    }

    private Unit deliver(D data, boolean fromLoadMore) {
        if (listener != null) {
            listener.onDataArrived(data, fromLoadMore);
        }
        return Unit.INSTANCE;
    }

    private Unit fail(Integer code, Object data) {
        if (listener != null) {
            listener.onDataError(code == null ? -1 : code, data);
        }
        return Unit.INSTANCE;
    }

    /** Loads the first page for param and hands it to callback (or a code to errorCallback). */
    public abstract void requestData(P param, Function1<D, Unit> callback, Function2<Integer, Object, Unit> errorCallback);

    /** Loads the page after offset; by default the lists have one page only. */
    public void loadMoreData(P param, Object offset, Function1<D, Unit> callback, Function2<Integer, Object, Unit> errorCallback) {
    }
}
