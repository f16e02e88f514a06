/*
 * Turns a robot message's JSON, or a markdown title, into a short plain-text preview.
 * getPreviewString parses the JSON and finds the first nested "text" object with
 * findFirstTextObject. Plain content is returned as is. Markdown content has only its first parsed
 * block flattened by dfsNodeToGetText, with mentions written as "@userid" placeholders. Those ids
 * are then replaced by display names, either at once from RobotUserConverterHelper.userCache or
 * later through WeWorkBusinessModule.userConverter and the callback. getMessagePreview and
 * parseMarkdownPreviewMsg flatten a "[markdown]"-prefixed title the same way but leave the mention
 * placeholders unresolved.
 */
package com.tencent.wxfun.business

import com.tencent.wxfun.business.resource.user.RobotUserCallback
import com.tencent.wxfun.business.resource.user.RobotUserInfo
import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.business.utils.RobotUserConverterHelper
import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.json.toList
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.createBlockParser
import com.tencent.wxfun.krakdown.inline.AtPersonNode
import com.tencent.wxfun.krakdown.inline.TextNode
import com.tencent.wxfun.monitor.VLog

object RobotPreviewHelper {

    private const val TAG = "RobotPreviewHelper"
    private const val MARKDOWN_PREFIX = "[markdown]"

    /**
     * Searches depth first and returns the first JSONObject found under a "text" key. An object's
     * own "text" entry wins over anything nested in its values, and arrays are scanned by index.
     * Returns null for any other type or when nothing matches.
     */
    fun findFirstTextObject(o: Any?): JSONObject? {
        if (o is JSONObject) {
            o.optJSONObject("text")?.let {
                return it
            }
            o.keys().let { iterator ->
                while (iterator.hasNext()) {
                    val key = iterator.next() ?: ""
                    findFirstTextObject(o.opt(key))?.let {
                        return it
                    }
                }
            }
        } else if (o is JSONArray) {
            val count = o.length()
            if (count > 0) {
                for (i in 0..(count - 1)) {
                    findFirstTextObject(o.get(i))?.let {
                        return it
                    }
                }
            }
        }

        return null
    }


    /**
     * 获取消息预览的标题字符
     */
    fun getMessagePreview(messageTitle: String): String {
        // Only titles that start with the prefix are parsed; any other title, including an empty
        // one, is returned unchanged.
        return if (messageTitle.startsWith(MARKDOWN_PREFIX)) {
            val raw = messageTitle.substring(MARKDOWN_PREFIX.length)
            parseMarkdownPreviewMsg(raw)
        } else messageTitle
    }

    /**
     * Robot 特化逻辑
     */
    fun getPreviewString(
        json: String,
        callback: RobotPreviewCallback
    ): String {
        // 判断是jsonObject还是String
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(json)
        } catch (e: Exception) {
            VLog.d(TAG, "string is not jsonObject")
            // Input that is not a JSON object gives an empty preview instead of an error.
            return ""
        }
        val sectionFlag = jsonObject.optInt("sections_flag")

        val firstObj = findFirstTextObject(jsonObject) ?: return ""
        // text 类型，直接抽取出来
        if (firstObj.optString("type") != "markdown") {
            // Any type other than markdown is treated as plain text, and its content is returned
            // without mention resolution.
            return firstObj.optString("content") ?: ""
        }

        // markdown类型，需要做成preview
        val content = firstObj.optString("content") ?: return ""
        val nodes = createBlockParser().parse(content) // 使用Block Parser
        if (nodes.isNullOrEmpty()) {
            return ""
        }
        // Only the first block feeds the preview, so later paragraphs are dropped.
        val children = nodes[0] // 将第一个块作为预览
        // DFS深搜，提取文本
        val sb = StringBuilder()
        // The traversal adds one entry per mentioned userId. The map therefore serves as the set
        // of ids worth resolving and also holds each id's short-name preference.
        val atPersonPreferMap = HashMap<String, Boolean>()
        dfsNodeToGetText(children, sb, atPersonPreferMap, sectionFlag)
        var finalMessage = sb.toString().trim()
        // 将vid对应的userId拿到
        val userInfoList = ArrayList<String>()
        val userInfoMap = HashMap<String, UserInfo>()
        // The loader's results are keyed by vid, so this map is needed to find which "@userid"
        // placeholder each result replaces.
        val vidToUserIdMap = mutableMapOf<String, String>()
        val cache = RobotUserConverterHelper.userCache
        // 遍历所有的userid/vid映射
        val useridMappingObj = jsonObject.optJSONObject("userid_mapping")
        val useridMappingArray = useridMappingObj?.optJSONArray("items")
        useridMappingArray?.toList { it as JSONObject }?.forEach {
            val userid = it.optString("userid")
            // A vid of 0 counts as absent; for example vid 12345 becomes the key "12345". Entries
            // lacking either id are skipped.
            val vid = if (it.optLong("vid") != 0L) it.optLong("vid").toString() else ""
            if (userid.isNullOrEmpty() || vid.isEmpty()) {
                return@forEach
            }
            vidToUserIdMap[vid] = userid
            // 只对预览中出现的人名进行解析
            if (atPersonPreferMap.containsKey(userid)) {
                // On a cache hit the name is substituted now; on a miss the vid is queued for one
                // batched lookup below.
                if (cache.contain(userid)) {
                    // The cached entry is updated in place with the current vid before the display
                    // name is computed.
                    val userInfo = cache.get(userid)!!.apply {
                        mUserVid = vid
                    }
                    userInfoMap[userid] = userInfo
                    val showName =
                        RobotUserConverterHelper.getShowName(userid, userInfoMap, atPersonPreferMap[userid] ?: true)

                    // Every "@userid" placeholder for this user is swapped for the display name.
                    finalMessage = finalMessage.replace("@$userid", showName)
                } else {
                    userInfoList.add(vid)
                }
            }
        }

        // 同步回调时不通知，返回后才通过callback更新
        var async = false
        // 向业务获取列表
        if (userInfoList.isNotEmpty()) {
            // When no converter was supplied to WeWorkBusinessModule.init this call is skipped,
            // and uncached mentions stay as "@userid" in the result.
            WeWorkBusinessModule.userConverter?.getUserInfoByVid(userInfoList, object : RobotUserCallback {
                override fun onUserLoadSuccess(userMap: Map<String, RobotUserInfo>) {
                    // 成功替换，并且保存到上面map
                    userMap.forEach { entry ->
                        vidToUserIdMap[entry.key]?.run {
                            // Vids missing from vidToUserIdMap are ignored. Each loaded user is
                            // also written to the shared cache, so later previews of the same user
                            // resolve synchronously.
                            val userInfo = UserInfo(this, entry.key, entry.value)
                            userInfoMap[this] = userInfo
                            cache.put(this, userInfo)
                            val showName = RobotUserConverterHelper.getShowName(
                                this,
                                userInfoMap,
                                atPersonPreferMap[this] ?: true
                            )
                            finalMessage = finalMessage.replace("@$this", showName)
                        }
                    }
                    // If the converter answered before getPreviewString returned, async is still
                    // false and the replaced text reaches the caller through the return value
                    // instead.
                    if (async) {
                        callback.previewUpdate(finalMessage)
                    }
                }

                override fun onUserLoadFailed() {

                }

            })
        }
        // Set only after the request is issued, so it tells a synchronous answer apart from a
        // later one.
        async = true
        return finalMessage
    }

    /**
     * 递归输出Node内容到StringBuilder，处理TextNode和AtPersonNode，其余节点递归子节点
     *
     * @param node         当前节点
     * @param previewMsg   输出字符
     * @param atPersonPrefer    记录每个AtPerson是否应该用简略显示
     */
    private fun dfsNodeToGetText(
        node: Node,
        previewMsg: StringBuilder,
        atPersonPrefer: HashMap<String, Boolean>? = null,
        sectionFlag: Int = 0
    ) {
        // Text and mention nodes are leaves whose children are not visited; every other node
        // contributes only through its children, in order.
        if (node is TextNode) {
            previewMsg.append(node.text)
        } else if (node is AtPersonNode) {
            previewMsg.append("@" + node.userId)
            // The preference is the node's own isShort or bit 0 of sectionFlag, since infix and
            // binds tighter than != here; for example, sectionFlag 3 makes every mention short. A
            // repeated userId keeps the value from its last occurrence.
            atPersonPrefer?.set(
                node.userId,// 设置短名优先: AtPersonNode指定或上下文控制
                node.isShort || sectionFlag and 1 != 0
            )
        } else {
            for (child in node.nodes) {
                dfsNodeToGetText(child, previewMsg, atPersonPrefer, sectionFlag)
            }
        }
    }

    fun parseMarkdownPreviewMsg(msgContent: String): String {
    val nodes = createBlockParser().parse(msgContent)
    // An empty parse result gives an empty string.
    val firstNode = nodes.firstOrNull() ?: return ""
    val dfsBuilder = StringBuilder()
    // No preference map is passed, so mentions stay as "@userid" text.
    dfsNodeToGetText(firstNode, dfsBuilder, null, 0)

    // 去除首尾空白字符
    return dfsBuilder.toString().let { value ->
        var startIndex = 0
        var endIndex = value.length - 1
        var firstNonBlankCharFound = false

        // Scans in two phases: startIndex first moves past leading blanks, then endIndex moves
        // back over trailing ones. For "  hi \n" it stops with startIndex 2 and endIndex 3, giving
        // "hi". An empty or all-blank string ends with startIndex past endIndex and yields "".
        while (startIndex <= endIndex) {
            val checkChar = if (!firstNonBlankCharFound) value[startIndex] else value[endIndex]
            val isBlank = checkChar.isWhitespace() || checkChar == '\n'

            if (!firstNonBlankCharFound) {
                if (!isBlank) firstNonBlankCharFound = true else startIndex++
            } else {
                if (!isBlank) break else endIndex--
            }
        }
        value.subSequence(startIndex, endIndex + 1).toString()
    }
}
}
