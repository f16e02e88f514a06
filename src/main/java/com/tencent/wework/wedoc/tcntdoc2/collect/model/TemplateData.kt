/*
 * Models a template with a document id, title and cover URL. getUrl builds its link by putting the
 * docId into one of two URL formats, picked by a flag. parseFromJson builds it from JSON and
 * returns null rather than throwing on bad input.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.model

import com.google.gson.JsonElement
import com.tencent.wework.wedoc.tcntdoc2.collect.TEMPLATE_URL_FORMAT
import com.tencent.wework.wedoc.tcntdoc2.collect.TEMPLATE_URL_FORMAT_NEW
import com.tencent.wework.wedoc.tcntdoc2.collect.isNewFormsURLEnabled

class TemplateData(val docId: String, val title: String, val coverUrl: String) {

    /**
     * The flag is read once, on first use; docId is the only format argument.
     */
    fun getUrl(): String {
        val format = if (isNewFormsURLEnabled) TEMPLATE_URL_FORMAT_NEW else TEMPLATE_URL_FORMAT
        return String.format(format, docId);
    }

    companion object {

        /**
         * Returns null if the element is not an object, or if docId, title or coverUrl is missing
         * or not a primitive. A missing key gives null from get, and a null or JSON null value
         * makes asString throw, which the catch turns into null.
         */
        fun parseFromJson(jsonElement: JsonElement): TemplateData? {
            return try {
                val jsonObj = jsonElement.asJsonObject
                val docId = jsonObj.get("docId").asString
                val title = jsonObj.get("title").asString
                val coverUrl = jsonObj.get("coverUrl").asString
                TemplateData(docId, title, coverUrl)
            } catch (e: Exception) {
                null
            }
        }
    }

}
