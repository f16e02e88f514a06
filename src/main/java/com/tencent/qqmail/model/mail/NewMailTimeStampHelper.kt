/*
 * Tracks a per-account latest-mail timestamp, normalizes it to seconds and reports it to a plugin
 * as JSON. localLatestTimeStamp derives a candidate from the newest unread mail,
 * tryUpdateTimeStamp only ever moves the stored value forward and persists it, and reportTimeStamp
 * sends a value off the calling thread. The only shared state is MailAccount.latestTimeStamp,
 * which these functions read and write.
 */
package com.tencent.qqmail.model.mail

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.tencent.qqmail.utilities.log.QMLog
import com.tencent.wework.common.utils.WwUtil
import unnamed.AppContext
import unnamed.ClipboardEventManager
import unnamed.MailAccount
import unnamed.ThreadHelper

class NewMailTimeStampHelper {
    companion object {
        const val TAG = "NewMailTimeStampHelper"

        /**
         * Falls back to the stored timestamp when no unread mail is found after it; otherwise
         * returns that mail's date in seconds.
         */
        fun localLatestTimeStamp(account: MailAccount): Long {
            var unreadMail = QMMailManager.sharedInstance().getRecentUnreadMail(
                account.accountId,
                account.latestTimeStamp
            )

            if (unreadMail == null) {
                QMLog.log(Log.INFO, TAG, " not found unread mail since ${account.latestTimeStamp}")
                return account.latestTimeStamp
            }

            // Date.time is in milliseconds, so normalizing turns, for example, 1700000000123 into
            // 1700000000.
            var timeStamp = normalizeTimeStamp(unreadMail.information.date.time);
            var message =
                " localLatestTimeStamp $timeStamp" + " last token time ${account.latestTimeStamp}" +
                        " mail id${unreadMail.information.id}" +
                        " mail remote id ${unreadMail.information.remoteId}" +
                        " mail subject ${unreadMail.information.subject}"
            QMLog.log(Log.INFO, TAG, message)
            return timeStamp
        }

        @JvmStatic
        fun reportTimeStamp(timeBaseLine: Long) {
            var jsonObj: JSONObject = JSONObject()
            // The value is sent as a string, for example {"lastNotifyUTC":"1700000000"}, and the
            // JSON text is built before the background hop.
            jsonObj["lastNotifyUTC"] = normalizeTimeStamp(timeBaseLine).toString()
            var message = jsonObj.toString()
            ThreadHelper.runInBackground {
                QMLog.log(Log.INFO, TAG, " send message $message")
                ClipboardEventManager.getInstance().sendMsgByMailPlugin(WwUtil.pluginTarget, message)
            }
        }

        @JvmStatic
        fun tryUpdateTimeStamp(account: MailAccount, newTimeStamp: Long): Boolean {
            QMLog.log(Log.INFO, TAG, " tryUpdateTimeStamp for new time stamp $newTimeStamp")
            val localTimeStamp = account.latestTimeStamp
            QMLog.log(
                Log.INFO,
                TAG,
                " local time stamp ${localTimeStamp} new time stamp $newTimeStamp"
            )
            // Equal or older values return false and leave the account untouched.
            if (newTimeStamp > localTimeStamp) {
                QMLog.log(Log.INFO, TAG, " update latest time stamp ${newTimeStamp}")
                account.latestTimeStamp = newTimeStamp
                // The in-memory field changes at once, while saving the account runs later on a
                // queue.
                ThreadHelper.runOnQueue {
                    AppContext.getInstance().saveAccount(account)
                }
                return true
            }
            return false;
        }

        // Values above this threshold are treated as milliseconds and converted to seconds
        fun normalizeTimeStamp(timeStamp: Long): Long {
            // Example: 1700000000000 becomes 1700000000, while 1700000000 is returned unchanged.
            return if (timeStamp > 1600000000000) {
                timeStamp / 1000
            } else {
                timeStamp
            }
        }
    }

}
