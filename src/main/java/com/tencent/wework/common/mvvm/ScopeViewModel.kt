package com.tencent.wework.common.mvvm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A ViewModel that is also the scope of its coroutines; they are cancelled when it is cleared. */
open class ScopeViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
