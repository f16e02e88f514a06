package unnamed

import com.tencent.qqmail.utilities.qmnetwork.QMNetwork
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkCallback
import io.reactivex.Observable
import java.net.URLEncoder

/**
 * The block and allow lists (NameListContact.NameListContactType ordinals) of the mail accounts,
 * kept by the mail client CGI ("namelist").
 */
class NameListManager private constructor() {
    /** Takes the addresses off the account's list; emits true once the CGI has done it. */
    fun removeContacts(accountId: Int, nameListType: Int, emails: Array<String>): Observable<Boolean> = Observable.create { emitter ->
        val data = "t=mobile_mgr.json&fun=del&type=$nameListType" + emails.joinToString("") { "&addr=" + URLEncoder.encode(it, "UTF-8") }
        QMNetwork.post(accountId, CGI_NAME_LIST, data, QMNetworkCallback().apply {
            setOnSuccess { _, _ ->
                emitter.onNext(true)
                emitter.onComplete()
            }
            setOnError { _, _, error -> emitter.tryOnError(error) }
        })
    }

    companion object {
        const val CGI_NAME_LIST = "namelist"
        private val instance = NameListManager()

        @JvmStatic
        fun getInstance(): NameListManager = instance
    }
}
