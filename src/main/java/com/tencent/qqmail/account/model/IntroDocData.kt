/*
 * Holds four optional text values for an intro document: URL, creator name, name and template id.
 * Equality, hashing and toString are written out by hand but cover all four fields, as the data
 * class defaults would.
 */
package com.tencent.qqmail.account.model

import androidx.annotation.Keep

@Keep
data class IntroDocData(val guide_doc_url: String? = null, val doc_creator_name: String? = null,
                        val doc_name: String? = null, val template_id: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also accepts subclasses, unlike a class-equality check.
        if (other !is IntroDocData) return false
        if (guide_doc_url != other.guide_doc_url) return false
        if (doc_creator_name != other.doc_creator_name) return false
        if (doc_name != other.doc_name) return false
        if (template_id != other.template_id) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with every field null hashes to 0.
        var result = guide_doc_url?.hashCode() ?: 0
        result = 31 * result + (doc_creator_name?.hashCode() ?: 0)
        result = 31 * result + (doc_name?.hashCode() ?: 0)
        result = 31 * result + (template_id?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IntroDocData(guide_doc_url=$guide_doc_url, doc_creator_name=$doc_creator_name, doc_name=$doc_name, template_id=$template_id)"
    }


}
