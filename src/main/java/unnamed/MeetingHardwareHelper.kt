/*
 * Tells whether the current corp owns meeting hardware, and turns a meeting appointment's external
 * members into hardware users using an in-memory cache. The lookups report only what is already
 * cached and return true when some member is missing. The load methods then request every member's
 * user record, fill the cache through cacheUsersFor and run the lookup again, so their callback
 * can fire twice. hardwareState.count holds the size of the last fetched hardware list, or -1
 * until a fetch succeeds. All of this state lives in the object and is shared by every caller.
 */
package unnamed

import android.os.Looper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.callback.ICommonBooleanCallback
import com.tencent.wework.foundation.callback.ICommonStringIntCallback
import com.tencent.wework.foundation.logic.AppStoreService
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingAppoint
import com.tencent.wework.foundation.model.pb.VoipConference.MeetingMember
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.User
import kotlin.jvm.internal.Ref

object MeetingHardwareHelper {
    private val TAG = "MeetingHardwareHelper"
    /**
     * Keyed by each user's remote ID and read by member vid. cacheUsersFor adds or overwrites
     * entries, and nothing here removes them.
     */
    private val userCache = HashMap<Long, HardwareUser>()
    /**
     * resetHardwareState replaces this whole object rather than changing count.
     */
    private var hardwareState = HardwareState()

    private class HardwareState {
        // -1 until the hardware list has been fetched
        var count = -1
    }

    fun hasMeetingHardware(callback: ICommonBooleanCallback?): Boolean {
        // Off the main thread the method answers only from the last fetched count. It skips the
        // corp check and never uses the callback.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return hardwareState.count > 0
        }

        // If the corp has no hardware, the method returns false without calling the callback.
        if (!CorpSession.getInstance().isCurrentCorpHasHardware()) {
            Logger3.i(TAG, "hasMeetingHardware noHardware")
            return false
        }

        val ownedHardwareList = AppStoreService.getService().getCachedHardwareList()
        val cachedListCount = ownedHardwareList?.size ?: 0
        Logger3.i(TAG, "hasMeetingHardware", cachedListCount, hardwareState.count)

        // A fetch starts only when a callback is given and the count was never fetched. For
        // example, with count -1 and three cached items it returns true now, and the callback
        // fires later with the fetched result.
        if (callback != null && hardwareState.count <= -1) {
            AppStoreService.getService().fetchHardwareList { errorCode, hardwareList ->
                onHardwareListFetched(callback, errorCode, hardwareList)
            }
            return cachedListCount > 0
        }

        if (callback != null) {
            // When the count is already known, the callback gets the result right away, based on
            // the cached list size rather than on count.
            callback.onResult(cachedListCount > 0)
        }
        return cachedListCount > 0
    }

    /**
     * Result codes are 1 for no external members, 2 for none of them cached, and 0 for at least
     * one cached. The method returns true if any member is missing from the cache. For example,
     * three members with two cached give onResult(0, those two) and a return of true.
     */
    fun transformMemberToHwDevice(appoint: MeetingAppoint, callback: MeetingHardwareCallback?): Boolean {
        val memberList = MeetingAppointHelper.getExternalMembers(appoint)
        val hardwareList = ArrayList<HardwareUser>()

        if (WwUtil.isCollectionEmpty(memberList)) {
            // With no members there is nothing to fetch, so the method returns false.
            callback?.onResult(1, hardwareList)
            return false
        }

        var isNeedFetch = false

        for (member in memberList) {
            val hwDevice = userCache[member.memberVid]
            if (hwDevice != null) {
                hardwareList.add(hwDevice)
            } else {
                isNeedFetch = true
            }
        }

        if (WwUtil.isCollectionEmpty(hardwareList)) {
            callback?.onResult(2, hardwareList)
        } else {
            callback?.onResult(0, hardwareList)
        }
        return isNeedFetch
    }

    /**
     * Joins the cached display names with the name separator. The count reported is the size of
     * the whole member list, not just the cached members. For example, members A, B and C with
     * only A and C cached give "A<sep>C" and 3.
     */
    fun getHardwareNamesStr(appoint: MeetingAppoint, callback: ICommonStringIntCallback?): Boolean {
        val memberList = MeetingAppointHelper.getExternalMembers(appoint)

        if (WwUtil.isCollectionEmpty(memberList)) {
            callback?.onResult(1, "", 0)
            return false
        }

        var deviceNameStr: StringBuilder? = null
        var isNeedFetch = false

        for (member in memberList) {
            val hwDevice = userCache[member.memberVid]
            if (hwDevice != null) {
                // The builder is created on the first cached member. If no member is cached, it
                // stays null and the code 2 branch runs.
                if (deviceNameStr == null) {
                    deviceNameStr = StringBuilder()
                }
                if (deviceNameStr.isNotEmpty()) {
                    deviceNameStr.append(WwUtil.getString(StringRes.nameSeparator))
                }
                deviceNameStr.append(StringUtils2.displayString(hwDevice.displayName))
            } else {
                isNeedFetch = true
            }
        }

        if (deviceNameStr != null && deviceNameStr.isNotEmpty()) {
            callback?.onResult(0, deviceNameStr.toString(), memberList.size)
        } else {
            callback?.onResult(2, "", 0)
        }
        return isNeedFetch
    }

    fun getMeetingDeviceData(appoint: MeetingAppoint, callback: MeetingDeviceCallback?) {
        var externalMemberList = MeetingAppointHelper.getExternalMembers(appoint)
        Logger3.i(TAG, "getMeetingDeviceData", externalMemberList.size, userCache.size)

        if (externalMemberList.isNotEmpty()) {
            val vids = ArrayList<Long>(externalMemberList.size)
            for (member in externalMemberList) {
                vids.add(member.memberVid)
            }

            val vidArray = vids.toLongArray()
            // Requests all external members' vids. The reply always reports code 0, with members
            // read again from the appointment, whatever error code came back.
            UserService.getInstance().getUserByIdWithScene(vidArray, 13, 0L,
                UserFetchWithAppointCallback(
                    ref = Ref.ObjectRef<List<MeetingMember>>().apply { element = externalMemberList },
                    appoint = appoint,
                    callback = callback
                )
            )
        } else {
            // An empty list is passed straight through with code 0 and an empty info string.
            callback?.onResult(0, "", externalMemberList)
        }
    }

    private fun notifyHardwareDevices(appoint: MeetingAppoint, callback: MeetingHardwareCallback?) {
        // The boolean result is ignored, so a second pass never starts another fetch.
        transformMemberToHwDevice(appoint, callback)
    }

    private fun notifyHardwareNames(appoint: MeetingAppoint, callback: ICommonStringIntCallback?) {
        getHardwareNamesStr(appoint, callback)
    }

    fun fetchUsersThen(runnable: Runnable, requestList: List<Long>) {
        // Runs the runnable after every reply, including failed ones, once any returned users have
        // been cached.
        UserService.getInstance().getUserByIdWithScene(
            requestList.toLongArray(),
            13,
            0L,
            UserFetchCallback(runnable)
        )
    }

    fun loadHardwareDevices(appoint: MeetingAppoint, callback: MeetingHardwareCallback?) {
        val memberList = MeetingAppointHelper.getExternalMembers(appoint)
        Logger3.i(TAG, "transformMemberToHwDevice", memberList.size, userCache.size)

        // The callback first gets cached data. It gets a second result after the fetch only if
        // some member was missing.
        if (transformMemberToHwDevice(appoint, callback)) {
            fetchUsersThen({
                notifyHardwareDevices(appoint, callback)
            }, ArrayList<Long>(memberList.size).apply {
                memberList.forEach { add(it.memberVid) }
            })
        }
    }

    fun loadMeetingDevices(appoint: MeetingAppoint, callback: ICommonStringIntCallback?) {
        val memberList = MeetingAppointHelper.getExternalMembers(appoint)
        Logger3.i(TAG, "getMeetingDeviceData", memberList.size, userCache.size)

        // Works the same way as loadHardwareDevices, but reports names through
        // getHardwareNamesStr.
        if (getHardwareNamesStr(appoint, callback)) {
            fetchUsersThen({
                notifyHardwareNames(appoint, callback)
            }, ArrayList<Long>(memberList.size).apply {
                memberList.forEach { add(it.memberVid) }
            })
        }
    }

    fun resetHardwareState() {
        // The next main-thread hasMeetingHardware call that has a callback fetches the list again.
        hardwareState = HardwareState()
    }

    private class UserFetchCallback(
        private val runnable: Runnable
    ) : IGetUserByIdCallback {
        /**
         * The error code is only logged, and any users returned are cached either way.
         */
        override fun onResult(errorCode: Int, userList: Array<User>?) {
            Logger3.i(TAG, "getUserByIdWithScene", errorCode, userList?.size)
            cacheUsersFor(MeetingHardwareHelper, userList)
            runnable.run()
        }
    }

    private class UserFetchWithAppointCallback(
        private val ref: kotlin.jvm.internal.Ref.ObjectRef<List<MeetingMember>>,
        private val appoint: MeetingAppoint,
        private val callback: MeetingDeviceCallback?
    ) : IGetUserByIdCallback {
        override fun onResult(errorCode: Int, userList: Array<User>?) {
            Logger3.i(TAG, "getUserByIdWithScene", errorCode, userList?.size)
            cacheUsersFor(MeetingHardwareHelper, userList)
            // Reads the members again from the appointment after caching. The code passed on is
            // always 0.
            val memberList = MeetingAppointHelper.getExternalMembers(appoint)
            ref.element = memberList
            callback?.onResult(0, "", memberList)
        }
    }

    private fun cacheUsersFor(
        helper: MeetingHardwareHelper,
        userList: Array<User>?
    ) {
        // A null or empty array leaves the cache unchanged. If an exception occurs partway, it is
        // ignored and the users already added stay cached.
        if (userList != null && !WwUtil.isArrayEmpty(userList)) {
            try {
                for (user in userList) {
                    val device = HardwareUser().apply {
                        remoteId = user.getRemoteId()
                        // Null display names and head URLs are passed through safeString before
                        // they are stored.
                        displayName = StringUtils2.safeString(user.getDisplayName())
                        headUrl = StringUtils2.safeString(user.getHeadUrl())
                    }
                    helper.userCache.put(device.remoteId, device)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun onHardwareListFetched(
        callback: ICommonBooleanCallback,
        errorCode: Int,
        hardwareList: Array<ByteArray>?
    ) {
        Logger3.i(TAG, "hasMeetingHardware", "fetchHardwareList", errorCode, hardwareList?.size)

        // On an error or an empty list, count goes back to -1, so a later call with a callback
        // fetches again.
        if (errorCode != 0 || WwUtil.isArrayEmpty(hardwareList)) {
            hardwareState.count = -1
            callback.onResult(false)
            return
        }

        val count = hardwareList?.size ?: 0
        // For example, two entries store 2, and the callback gets true.
        hardwareState.count = count
        callback.onResult(count > 0)
    }

    interface MeetingHardwareCallback {
        /**
         * errorCode follows transformMemberToHwDevice's codes 0, 1 and 2.
         */
        fun onResult(errorCode: Int, result: ArrayList<HardwareUser>)
    }

    interface MeetingDeviceCallback {
        /**
         * Both current callers pass code 0 and an empty info string.
         */
        fun onResult(errorCode: Int, info: String, meetingDeviceMemberList: List<MeetingMember>)
    }
}
