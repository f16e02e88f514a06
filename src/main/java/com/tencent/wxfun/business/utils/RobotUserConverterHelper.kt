/*
 * Resolves the users named in message data into UserInfo records and rewrites @-mention text in
 * rendered view trees to show their names. Each convertUser overload fills a users map owned by
 * the caller. It reads from the shared userCache first and asks WeWorkBusinessModule.userConverter
 * for the rest, then runs the finish callback. Afterwards, onUserConverterUpdate walks the view
 * tree and replaces mention spans with getShowName results, shifting the positions of the other
 * spans. It then clears the tree digest and requests a relayout. getShowName queues unknown IDs on
 * the tree context so that a later conversion can fetch them.
 */
package com.tencent.wxfun.business.utils

import com.tencent.wxfun.business.WeWorkBusinessModule
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.resource.user.RobotUserCallback
import com.tencent.wxfun.business.resource.user.RobotUserInfo
import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.business.widget.view.FunOpenDataUserItemView
import com.tencent.wxfun.business.xmlExtend.addNeedUpdateUserId
import com.tencent.wxfun.business.xmlExtend.getUserInfo
import com.tencent.wxfun.cache.FvLruCache
import com.tencent.wxfun.data.common.SubTextExtData
import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.toList
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.tree.getTreeDigest
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewDirtyFlag
import com.tencent.wxfun.platform.data.SubTextDescription
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.FunViewGroup

object RobotUserConverterHelper {
    const val TAG = "RobotUserConverterEngine"

    //消息用户信息缓存，最多缓存1000个用户数据。
    val userCache = FvLruCache<String, UserInfo>(1000)

    /**
     * Cache hits are moved from needUpDateUserId into users and removed from the caller's list, so
     * the converter is asked only for misses. The callback runs at once when every ID hits, and
     * after a successful load otherwise. An empty list, a failed load or a null userConverter
     * never reaches the callback.
     */
    fun convertUser(
        users: HashMap<String, UserInfo>,
        needUpDateUserId: ArrayList<String>,
        convertFinishCallback: () -> Unit
    ) {
        if (needUpDateUserId.isEmpty()) {
            return
        }
        val iterator = needUpDateUserId.iterator()
        while (iterator.hasNext()) {
            val userId = iterator.next()
            if (userCache.contain(userId)) {
                val user = userCache[userId]!!
                users[userId] = user
                iterator.remove()
            }
        }
        if (!needUpDateUserId.isEmpty()) {
            VLog.i(TAG, "ConvertUser by UserId")
            WeWorkBusinessModule.userConverter?.getUserInfoByUserId(
                needUpDateUserId,
                object : RobotUserCallback {
                    override fun onUserLoadSuccess(userInfoMap: Map<String, RobotUserInfo>) {
                        userInfoMap.forEach {
                            // Users looked up by ID get an empty vid.
                            val userInfo = UserInfo(it.key, "", it.value)
                            users[it.key] = userInfo
                            userCache.put(it.key, userInfo)
                        }
                        convertFinishCallback()
                    }

                    override fun onUserLoadFailed() {}
                })
        } else {
            convertFinishCallback()
        }
    }

    private fun fixUserId(userId: String): String {
        if (userId.startsWith('@')) {
            return userId.substring(1, userId.length)
        }
        return userId
    }

    fun getShowName(userId: String, users: Map<String, UserInfo>, isShort: Boolean = true, treeContext: BaseTreeContext? = null): String {
        val realId = fixUserId(userId)
        val careLevel = users[realId]
        // The missing ID is queued on the tree context so that a later convertUser pass can load
        // it.
        if (careLevel == null && treeContext != null) {
            treeContext.addNeedUpdateUserId(realId)
        }
        var info = name(isShort,careLevel)
        if (info.isEmpty()) {
            info = realId
        }
        return if (!info.startsWith('@')) "@$info" else info
    }

    /**
     * Returns "" for a null user. The short form prefers the English name, and the long form gives
     * "en(name)" when both names are present.
     */
    private fun name(isShort: Boolean, user: UserInfo?): String {
        val name = user?.info?.name ?: ""
        val enName = user?.info?.englishName ?: ""
        if (isShort) {
            if (enName.length > 0) {
                return enName
            }
            return name
        }
        if (enName.isEmpty()) {
            return name
        }
        return if (name.isNotEmpty()) "$enName($name)" else enName
    }

    /**
     * The text is rewritten before the digest is cleared and the relayout is marked, so the next
     * layout measures the new strings rather than reusing tree state from before the update.
     */
    fun onUserConverterUpdate(rootView: BaseFunView?, users:Map<String, UserInfo>) {
        if (rootView == null) {
            VLog.i(TAG, "onUserConverterUpdate rootView is null")
            return
        }
        VLog.i(TAG, "onUserConverterUpdate")
        dfsNeedRefreshView(rootView, users)
        val treeContext = rootView.treeContext
        if (treeContext != null) {
            var digest = treeContext.getTreeDigest()
            digest?.cleanDigest()
        }
        rootView.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
    }

    /**
     * Depth-first walk in which only FunViewGroup recurses; text views and open-data user items
     * are handled as leaves.
     */
    private fun dfsNeedRefreshView(view: BaseFunView, users: Map<String, UserInfo>) {
        if (view is FunTextView) {
            view.textDescription?.let {
                val textDes = it
                val size = textDes.subTextDesList?.size ?: 0
                // The return leaves only this text view's let block, so sibling views are still
                // visited by the caller's loop.
                if (size <= 0) {
                    return
                }
                for (i in 0 until size) {
                    val atPerson = textDes.subTextDesList[i]
                    val data = atPerson.extendData as? SubTextExtData
                    if (data?.type == SubTextType.AT || data?.type == SubTextType.AT_LONG) {
                        handleTextDes(view, atPerson, users)
                    }
                }
            }
        } else if (view is FunOpenDataUserItemView) {
            view.refresh()
        } else if (view is FunViewGroup) {
            for (child in view.childViews) {
                dfsNeedRefreshView(child, users)
            }
        }
    }

    /**
     * startPos and endPos must lie within originContent, or subSequence throws.
     */
    private fun handleTextDes(textView: FunTextView, atPerson: SubTextDescription, users: Map<String, UserInfo>) {
        val textDes = textView.textDescription
        if (textDes != null) {
            val originText = textDes.originContent
            if (originText.isNullOrEmpty()) {
                return
            }
            val startPos = atPerson.startPos
            val endPos = atPerson.endPos
            var subText = originText.subSequence(startPos, endPos).toString()
            // AT spans show the short name, while AT_LONG spans show the long form.
            val isShort = SubTextType.AT == (atPerson.extendData as? SubTextExtData)?.type
            val atId = subText.trim()
            val userInfo = users[fixUserId(atId)]

            // The span's extend data is pointed at the resolved user's ID so that later readers of
            // the span can find the user.
            if (userInfo != null && atPerson.extendData is SubTextExtData) {
                (atPerson.extendData as? SubTextExtData)?.data = userInfo.getId()
            }
            val newShowName = RobotUserConverterHelper.getShowName(
                atId, users, isShort)
            // Worked example: the span [5,10) "@u123" becomes "@Ann", so count is -1. The span
            // itself keeps start 5, and its end of 10 is at least endPos, so it becomes 9, giving
            // [5,9). Spans starting at 10 or later move left by one. A start inside 6..9 snaps to
            // 5, and an end inside 6..9 becomes 9.
            if (newShowName.isNotEmpty() && newShowName != subText) {
                textDes.originContent = originText.subSequence(0, startPos)
                    .toString() + newShowName + originText.subSequence(endPos, originText.length)
                //重新刷新位置信息
                val count = newShowName.length - subText.length
                run {
                    textDes.subTextDesList.forEach {
                        if (startPos + 1 <= it.startPos && it.startPos < endPos) {
                            it.startPos = startPos
                        } else if (it.startPos >= endPos) {
                            it.startPos += count
                        }
                        if (startPos + 1 <= it.endPos && it.endPos < endPos) {
                            it.endPos = endPos + count
                        } else if (it.endPos >= endPos) {
                            it.endPos += count
                        }
                    }
                }
            }
        }
    }

    fun convertUser(
        context: RobotContext,
        root: JSONObject,
        convertFinishCallback: () -> Unit
    ) {
        // sections_flag is stored even when there is no mapping. A missing "userid_mapping"
        // returns without calling the callback.
        if (root.has("sections_flag")) {
            context.sectionsFlag = root.getInt("sections_flag")
        }
        val userIdMapping = root.optJSONObject("userid_mapping") ?: return
        convertUser(context.userMap, userIdMapping, convertFinishCallback)
    }

    fun convertUser(
        treeContext: BaseTreeContext,
        data: Any?,
        convertFinishCallback: () -> Unit
    ) {
        // Data that is not a String, is empty or does not parse as JSON returns without calling
        // the callback.
        val metadata = data as? String? ?: return
        if (metadata.isEmpty()) {
            return
        }
        val root = safe(null) { JSONObject(metadata) } ?: return
        val userIdMapping = root.optJSONObject("userid_mapping") ?: return
        convertUser(treeContext.getUserInfo(), userIdMapping, convertFinishCallback)
        return
    }

    /**
     * Each item needs a non-empty userid and a nonzero vid. vidMapUserId maps each vid back to its
     * userid so that the converter's vid-keyed reply can be stored by userid. Users already in the
     * map are skipped, and cache hits are added at once.
     */
    private fun convertUser(
        users: HashMap<String, UserInfo>,
        userIdMap: JSONObject,
        convertFinishCallback: () -> Unit
    ) {

        var hasNewUser = false
        val needUpDateUserVid = ArrayList<String>()
        val vidMapUserId: MutableMap<String, String> = LinkedHashMap()
        val items = userIdMap.optJSONArray("items")
        items?.toList { it as JSONObject }?.forEach {
            val userId = it?.optString("userid", null)
            // A vid of 0, which also covers a missing key, becomes "" and so fails the check
            // below.
            val vId = if (it?.optLong("vid") == 0L) "" else it?.optLong("vid")?.toString()
            if (!userId.isNullOrEmpty() && !vId.isNullOrEmpty()) {
                vidMapUserId[vId] = userId
                if (!users.containsKey(userId)) {
                    if (userCache.contain(userId)) {
                        //当前缓存有用户数据，直接使用
                        val userInfo = userCache[userId]!!
                        userInfo.mUserVid = vId
                        users[userId] = userInfo
                        hasNewUser = true
                    } else {
                        needUpDateUserVid.add(vId)
                    }
                }
            }
        }
        // When there are misses, the callback waits for the load, which also covers the cache hits
        // already added. With only cache hits it runs at once, and with nothing new it never runs.
        if (!needUpDateUserVid.isEmpty()) {
            WeWorkBusinessModule.userConverter?.getUserInfoByVid(
                needUpDateUserVid,
                object : RobotUserCallback {
                    override fun onUserLoadSuccess(userInfoMap: Map<String, RobotUserInfo>) {
                        for ((key, value) in userInfoMap) {
                            // Reply keys are vids, and any vid that was not requested here is
                            // skipped.
                            val userId = vidMapUserId[key] ?: continue
                            val userInfo = UserInfo(userId,key,value)
                            users[userId] = userInfo
                            userCache.put(userId, userInfo)
                        }
                        convertFinishCallback()
                    }

                    override fun onUserLoadFailed() {}
                })
        } else if (hasNewUser) {
            convertFinishCallback()
        }
        return
    }
}
