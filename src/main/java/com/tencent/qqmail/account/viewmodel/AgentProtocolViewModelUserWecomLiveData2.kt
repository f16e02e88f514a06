/*
 * Creates a new, empty Boolean MutableLiveData on every call and caches nothing.
 */
package com.tencent.qqmail.account.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AgentProtocolViewModelUserWecomLiveData2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
