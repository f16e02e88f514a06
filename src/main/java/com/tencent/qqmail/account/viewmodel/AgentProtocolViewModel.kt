package com.tencent.qqmail.account.viewmodel

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.qqmail.account.VidCgiManager
import com.tencent.qqmail.account.model.AgentConfigData
import com.tencent.qqmail.account.model.AgentLoginData
import com.tencent.qqmail.account.model.CorpManageInfo
import com.tencent.qqmail.utilities.log.QMLog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import unnamed.UiSchedulers

/**
 * The agent-protocol login guide's data: the agent configuration (title, tips, cover page), the
 * corp's mail management state, the alias to prefill, and the reports of the page. Results come
 * back on the main thread.
 */
class AgentProtocolViewModel : ViewModel() {
    val agentConfigLiveData = MutableLiveData<AgentConfigData>()
    val userWecomLiveData: MutableLiveData<Boolean> by lazy(AgentProtocolViewModelUserWecomLiveData2)
    private val sp by lazy(AgentProtocolViewModelSp2)
    private val disposables = CompositeDisposable()

    /**
     * Fetches the agent configuration; enableTopBarLogin and disableRecommendBarLoginTemporary get
     * what it says of the top bar and the recommendation bar.
     */
    fun refreshConfigAndTips(enableTopBarLogin: (Boolean) -> Unit, disableRecommendBarLoginTemporary: (Boolean) -> Unit) {
        disposables.add(VidCgiManager.getAgentConfigData().observeOn(UiSchedulers.mainThread()).subscribe({
            agentConfigLiveData.value = it
            sp.edit().putInt("cover_page", it.cover_page).putInt("bar_type", it.bar_type).apply()
            enableTopBarLogin(it.bar_type != 0)
            disableRecommendBarLoginTemporary(it.cover_page == 1)
        }, { AgentProtocolViewModelRefreshConfigAndTips3(it) }))
    }

    fun reportEnterTab() {
        disposables.add(VidCgiManager.reportEnterTab().subscribe({ AgentProtocolViewModelReportEnterTab1(it) }, { AgentProtocolViewModelReportEnterTab2(it) }))
    }

    fun loadCorpManageInfo(onLoaded: (Pair<Boolean, CorpManageInfo>?) -> Unit, onError: (Throwable?) -> Unit) {
        disposables.add(VidCgiManager.getCorpManageInfo().observeOn(UiSchedulers.mainThread()).subscribe({ onLoaded(it) }, { onError(it) }))
    }

    fun checkPrefillAlias(input: String, onAlias: (String) -> Unit, onError: (Throwable?) -> Unit) {
        disposables.add(VidCgiManager.checkFillAlias(input).observeOn(UiSchedulers.mainThread()).subscribe({ onAlias(it) }, { onError(it) }))
    }

    fun reportInterfaceStatus(status: Int, onComplete: (Boolean?) -> Unit, onError: (Throwable?) -> Unit) {
        disposables.add(VidCgiManager.reportInterfaceStatus(status).subscribe({ onComplete(it) }, { onError(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        private const val TAG = "AgentProtocolViewModel"

        /** Where the guide was opened from (the "arg_from" of LoginAgentProtocolActivity). */
        const val FROM_SETTING = 2
        const val FROM_ACCOUNT_LIST = 3
        const val FROM_TRANSFER_MAIL = 9
        const val FROM_ADMIN_TRANSFER = 10
        const val FROM_OTHER_MODULE = 12

        /**
         * The error step of a protocol login (AgentProtocolErrorHandler): keeps the failure in
         * errorRef for the login's caller, logs where it happened (never the password) and passes
         * it on to the login's subscriber.
         */
        @JvmStatic
        fun mapLoginError(
            account: String, viewModel: AgentProtocolViewModel, agentId: String, errorRef: Ref.ObjectRef<Any?>,
            email: String, isLightMail: Boolean, needUseAutoDiscover: Boolean, isSameDomain: Boolean,
            password: String, flowId: String, step: String, localeNumber: Long, error: Throwable
        ): Observable<AgentLoginData> {
            errorRef.element = error
            QMLog.log(4, TAG, "login $email failed (flow $flowId, step $step): $error")
            return Observable.error(error)
        }

        /** Pages opened over another page slide in and out. */
        @JvmStatic
        fun usesSlideTransition(from: Int): Boolean = from == FROM_SETTING || from == FROM_ACCOUNT_LIST

        /** Another module waits for the login result (ProtocolLoginBridge). */
        @JvmStatic
        fun needsLoginBridge(from: Int): Boolean = from == FROM_OTHER_MODULE

        /** The login moves a client's mail into the corp mail. */
        @JvmStatic
        fun isClientTransferSource(from: Int): Boolean = from == FROM_TRANSFER_MAIL || from == FROM_ADMIN_TRANSFER
    }
}
