/*
 * Exposes a contact's mute state to the UI through two LiveData fields that stream callbacks fill.
 * checkContactIsMute posts the returned answer into muteStatus. starMute sends the change, then
 * reports success or failure in starMuteStatus and, on success, mirrors the new value into
 * muteStatus. postValue, unlike setValue, may be called from any thread.
 */
package com.tencent.qqmail.activity.contacts.fragment.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.tencent.qqmail.folderlist.QMFolderManager
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.utilities.log.QMLog

class ContactDetailViewModel(app: Application) : AndroidViewModel(app) {

    val muteStatus = MutableLiveData<Boolean>()

    val starMuteStatus = MutableLiveData<Boolean>()

    fun checkContactIsMute(accountid: Int, address: String) {
        QMLog.log(Log.INFO, TAG, "checkContactIsMute $address")
        QMMailManager.sharedInstance().checkIsMuteAddress(accountid, address).subscribe({
            muteStatus.postValue(it)
        }, {
            // A failed check is only logged, so muteStatus keeps whatever value it last had.
            QMLog.log(Log.WARN, TAG, "checkContactIsNotification error $address $it")
        })
    }

    fun starMute(accountid: Int, address: String, mute: Boolean) {
        QMLog.log(Log.INFO, TAG, "starMute $address mute=$mute")
        // The space id is looked up on each call and sent with the request.
        val spaceId = QMFolderManager.sharedInstance().getSpaceId(accountid)
        QMMailManager.sharedInstance().starMuteAddress(accountid, address, spaceId, mute)
            .subscribe({
                starMuteStatus.postValue(true)
                muteStatus.postValue(mute)
                // The mute entrance is refreshed only after the change succeeds.
                QMMailManager.sharedInstance().updateMuteEntrance(accountid)
            }, {
                // On failure muteStatus is left unchanged, and only starMuteStatus reports false.
                starMuteStatus.postValue(false)
                QMLog.log(Log.WARN, TAG, "starMute error $address $it")
            })
    }

    companion object {
        private const val TAG = "ContactDetailViewModel"
    }

}
