/*
 * Parses a robot message JSON and rewrites its action sections according to config values. A
 * button whose interaction type exceeds the allowed maximum removes its section. A button already
 * clicked by the current vid replaces its section with a single grey button showing the replace
 * text. convert parses the input and runs the rewrite only when configMap has entries, falling
 * back to an empty object on parse failure. preHandleData is a separate step that turns
 * string-encoded data_content and user_data fields into nested objects.
 */
package com.tencent.wxfun.business.utils

import com.tencent.wxfun.json.JSONArray
import com.tencent.wxfun.json.JSONException
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.provider.DSLTreeParams

object RobotJsonConverter {

    private const val DATA_KEY_DATA_CONTENT = "data_content"

    private const val DATA_KEY_USER_DATA = "user_data"

    /**
     * Outcome for one section; replaceNode is set only for TYPE_REPLACE.
     */
    class ChangeAction(val changeType: Int) {

        companion object {
            const val TYPE_REMOVE = 1

            const val TYPE_REPLACE = 0

            const val TYPE_NONE = -1
        }

        var replaceNode: JSONObject? = null
    }

    /**
     * Builds the substitute section: an action node holding one button whose plain_text label is
     * replaceText, with fixed grey text, border and background colours.
     */
    private fun buildReplaceObj(replaceText: String): JSONObject {
        val obj = JSONObject()
        obj.put("type", "action")
        val components = JSONArray()
        val text = JSONObject().also { j ->
            j.put("type", "plain_text")
            j.put("content", replaceText)
        }
        val button = JSONObject().also { b ->
            b.put("type", "button")
            b.put("text", text)
            b.put("text_color", "#858585")
            b.put("border_color", "#f2f2f2")
            b.put("background_color", "#f2f2f2")
        }
        components.put(0, button)
        obj.put("components", components)
        return obj
    }

    /**
     * Mutates origin in place; only sections-type messages with a non-empty cur_vid are scanned,
     * otherwise nothing changes.
     */
    private fun doReplaceAction(origin: JSONObject, params: DSLTreeParams) {
        val msgtype: String = origin.getString("msgtype")
        val curVid = getCurVid(params)
        val maxInteractionType = getMaxSupportInteractionType(params)
        if ("sections" == msgtype) {
            if (curVid.isNotEmpty()) {
                val removalIndexList = mutableListOf<Int>()
                val sections = origin.getJSONArray("sections")
                sections!!.let { array ->
                    val length = array.length()
                    if (length > 0) {
                        for (index in 0 until length) {
                            val node = array.getJSONObject(index)
                            node?.let { j ->
                                val action = getChangeAction(j, curVid, maxInteractionType)
                                when (action?.changeType) {
                                    ChangeAction.TYPE_REPLACE -> {
                                        // Replacing during the scan keeps the array length, so
                                        // later indices stay valid; removals are deferred instead.
                                        array.put(index, action.replaceNode)
                                    }

                                    ChangeAction.TYPE_REMOVE -> {
                                        removalIndexList.add(index)
                                    }

                                    else -> {

                                    }
                                }
                            }

                        }
                    }
                    // Each earlier removal shifts the remaining indices down by one
                    if (!removalIndexList.isEmpty()) {
                        // E.g. removals at [1, 3]: remove(1) first, then old index 3 has become 2,
                        // so remove(3 - 1).
                        removalIndexList.forEachIndexed { i, idx ->
                            sections.remove(idx - i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for sections that are not action nodes with components.
     */
    private fun getChangeAction(
        node: JSONObject,
        curVid: String,
        maxInteractionType: Int
    ): ChangeAction? {
        return if (isValidActionNode(node)) {
            val components =
                node.getJSONArray("components") as JSONArray
            getChangeActionInComponentList(components, curVid, maxInteractionType)
        } else {
            null
        }
    }

    /**
     * The first button that yields an action decides the whole section. For each button, removal
     * is checked before replacement, so an interaction type that is too high wins over a clicked
     * state. Components that are not buttons are skipped.
     */
    private fun getChangeActionInComponentList(
        components: JSONArray,
        curVid: String,
        maxInteractionType: Int
    ): ChangeAction? {
        val length = components.length()
        if (length <= 0) {
            return null
        } else {
            for (i in 0 until length) {
                val button = components.getJSONObject(i)
                if (checkHasType(button, "button")) {
                    val interaction = button?.getJSONObject("interaction")
                    var action = getRemoveAction(interaction, maxInteractionType)
                    if (action == null) {
                        action = getReplaceAction(interaction, curVid)
                    }
                    if (action != null) {
                        return action
                    }
                }
            }
        }
        return null
    }

    /**
     * E.g. interaction_type 3 with max 2 removes the section; with the default Int.MAX_VALUE no
     * type triggers removal.
     */
    private fun getRemoveAction(
        interaction: JSONObject?,
        maxInteractionType: Int
    ): ChangeAction? {
        return if (interaction?.has("interaction_type") == true && interaction.getInt("interaction_type") > maxInteractionType) {
            ChangeAction(ChangeAction.TYPE_REMOVE)
        } else {
            null
        }
    }

    /**
     * Needs a non-empty replace_text and a clicked_on_blackboard list; replaces when any entry's
     * vid equals curVid, checked in list order.
     */
    private fun getReplaceAction(
        interaction: JSONObject?,
        curVid: String
    ): ChangeAction? {
        if (
            interaction?.has("replace_text") == true &&
            interaction.getString("replace_text")?.isNotEmpty() == true &&
            interaction.has("clicked_on_blackboard")
        ) {
            val clickedOnBlackboard = interaction.getJSONArray("clicked_on_blackboard")
            requireNotNull(clickedOnBlackboard)
            val length = clickedOnBlackboard.length()
            if (length > 0) {
                for (i in 0 until length) {
                    val obj = clickedOnBlackboard.getJSONObject(i)
                    if (obj?.getString("vid") == curVid) {
                        return ChangeAction(ChangeAction.TYPE_REPLACE).apply {
                            replaceNode = buildReplaceObj(
                                interaction.getString("replace_text") as String
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * False for a null object or one without a type field.
     */
    private fun checkHasType(obj: JSONObject?, nodeKey: String): Boolean {
        return obj?.has("type") == true &&
                obj.getString("type") == nodeKey
    }

    /**
     * A missing cur_vid yields an empty string, which makes doReplaceAction skip all rewriting.
     */
    private fun getCurVid(params: DSLTreeParams): String {
        return params.configMap["cur_vid"] as String? ?: ""
    }

    /**
     * The config stores the limit as a string, e.g. "2" becomes 2; if the key is absent there is
     * no limit.
     */
    private fun getMaxSupportInteractionType(params: DSLTreeParams): Int {
        return params.configMap["max_interaction_type"]?.let {
            it as String
            it.toInt()
        } ?: Int.MAX_VALUE
    }

    private fun isValidActionNode(obj: JSONObject): Boolean {
        return checkHasType(obj, "action") && obj.has("components")
    }

    /**
     * Null or empty input skips parsing and hands jsonStr back unchanged, with a null result
     * turned into an empty string by the trailing elvis.
     */
    fun preHandleData(jsonStr: String?): String {
        return safe(jsonStr) {
            var origin = jsonStr?.takeIf { it.isNotEmpty() }

            if (origin != null) {
                val json = JSONObject(origin)
                handleData(json, DATA_KEY_DATA_CONTENT)
                handleData(json, DATA_KEY_USER_DATA)
                origin = json.toString()
            }
            origin ?: jsonStr
        } ?: ""
    }

    /**
     * Replaces a string-valued key with its parsed object, so serialization nests it rather than
     * quoting it; absent keys are left alone.
     */
    internal fun handleData(
        data: JSONObject,
        key: String
    ) {
        if (data.has(key)) {
            val jsonContent = data.getString(key)
            if (jsonContent != null) {
                data.put(key, JSONObject(jsonContent))
            }
        }
    }

    fun convert(json: String, params: DSLTreeParams): JSONObject {
        try {
            val result = JSONObject(json)
            // Without config there is nothing to rewrite, so the parsed object is returned
            // untouched.
            if (params.configMap.isEmpty()) {
                return result
            }
            // Rewrite errors are caught here, so the result can be partly rewritten but is still
            // returned.
            try {
                doReplaceAction(result, params)
            } catch (e: Exception) {
            }
            return result
        } catch (e: JSONException) {
            // Unparseable input yields an empty object rather than propagating the exception.
            return JSONObject()
        }
    }
}
