/*
 * Keeps the LiveData registered through addLiveData. When the ViewModel is cleared, it removes
 * from each of them every observer tied to the owner given to attachLifecycle, which also adds
 * this ViewModel as that owner's lifecycle observer.
 */
package com.tencent.qqmail.readmail.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.tencent.qqmail.utilities.log.QMLog

/**
 * 在 [ViewModel.onCleared] 时移除已登记的 LiveData 上该 lifecycleOwner 的所有观察者。
 * */
open class BaseReadMailViewModel : ViewModel(), DefaultLifecycleObserver {
    private val liveDataList: ArrayList<LiveData<out Any>> = arrayListOf()

    lateinit var lifecycleOwner: LifecycleOwner

    var registered: Boolean = false
        private set

    fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        registered = true
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCleared() {
        super.onCleared()
        QMLog.i("BaseReadMailViewModel", "onCleared")
        // attachLifecycle must run first, or reading the lateinit lifecycleOwner throws.
        liveDataList.iterator().forEach { it.removeObservers(lifecycleOwner) }
    }

    fun addLiveData(liveData: LiveData<out Any>) {
        liveDataList.add(liveData)
    }

    companion object
}
