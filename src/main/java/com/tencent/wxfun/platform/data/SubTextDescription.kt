/*
 * Describes one styled range of text, from startPos inclusive to endPos exclusive, with a text
 * attribute, an optional image and optional extra data. The text attribute is an override set
 * through updateTextAttr, or else the lazily created defaultAttr. Image bytes come from a tag
 * lookup, from a URL cache, or from a network load. A successful network load stores the bytes and
 * marks the owning view for relayout. copy() builds a new description field by field, copying
 * attributes and any extra data that implements ICopyData.
 */
package com.tencent.wxfun.platform.data

import com.tencent.wxfun.platform.api.IBytesLoadCallback
import com.tencent.wxfun.platform.utils.IconResourceHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.TextAttr

class SubTextDescription {
    var defaultAttr: TextAttr? = null
        get() {
            // Created on first read, so reading this property never yields null, even after null
            // is assigned; textAttr's fallback relies on that.
            if (field == null) {
                field = TextAttr()
            }
            return field
        }
    var state: FunViewState = FunViewState.defaultState()
    var stateAttributesID: Int = -1
    var startPos: Int = -1
    var endPos: Int = -1
    var iconSize: Float = 0f
    private var _textAttr: TextAttr? = null
    var textAttr: TextAttr
        get() = _textAttr ?: defaultAttr!!
        private set(value) {
            _textAttr = value
        }
    var imageBytes: ByteArray? = null
    var extendData : Any? = null
    private var imageUrl: String? = null

    fun clear() {
        // Leaves attributes and image untouched; isValid() is false afterwards.
        startPos = -1
        endPos = -1
    }

    fun copy(node: BaseFunView?): SubTextDescription {
        val sub = SubTextDescription().apply {
            updateTextAttr(this@SubTextDescription.textAttr.copy())
            startPos = this@SubTextDescription.startPos
            endPos = this@SubTextDescription.endPos
            this.defaultAttr = this@SubTextDescription.defaultAttr?.copy()
            stateAttributesID = this@SubTextDescription.stateAttributesID
            extendData = if (this@SubTextDescription.extendData is ICopyData) {
                (this@SubTextDescription.extendData as ICopyData).copy()
            } else {
                this@SubTextDescription.extendData
            }
            imageBytes = this@SubTextDescription.imageBytes
            // The image is reloaded from the stored URL only when no bytes were copied. That call
            // also records imageUrl on the copy, and an empty URL is skipped.
            if (imageBytes == null) {
                this@SubTextDescription.imageUrl?.let { imgUrl ->
                    if (imgUrl.isNotEmpty()) {
                        setImageByUrl(imgUrl, node)
                    }
                }
            }
            iconSize = this@SubTextDescription.iconSize
        }
        return sub
    }

    override fun toString(): String {
        var result = "{"
        var str = "\"startPos\": ${startPos},"
        result += str
        str = "\"endPos\": ${endPos},"
        result += str
        str = "\"textAttr\": ${textAttr},"
        result += str
        str = "\"extendData\": \"${extendData}\""
        result += str
        result += "}"
        return result
    }

    fun hasExtraData(): Boolean {
        return extendData != null
    }

    fun isValid(): Boolean {
        // Valid only for a non-empty range starting at 0 or later, e.g. 2..5 is valid, 3..3 is
        // not.
        return startPos >= 0 && startPos < endPos
    }

    fun setImageByTag(tag: String) {
        imageBytes = IconResourceHelper.getBytesByTag(tag)
    }

    fun setImageByUrl(url: String, view: BaseFunView?) {
        imageUrl = url
        // A cache hit sets the bytes at once. A miss starts a network load whose callback sets
        // them later and asks the view to relayout. Failure leaves imageBytes unchanged.
        val bytes = IconResourceHelper.getBytesByUrlViaCache(url)
        if (bytes != null) {
            imageBytes = bytes
            return
        }
        IconResourceHelper.getBytesByUrlViaNet(url, object : IBytesLoadCallback {
            override fun onIconLoadSuccess(bytes: ByteArray) {
                imageBytes = bytes
                view?.markViewDirty(FunViewDirtyFlag.DIRTY_FLAG_RELAYOUT)
            }

            override fun onIconLoadFailed() {
            }
        })
    }

    fun updateTextAttr(textAttr: TextAttr) {
        this._textAttr = textAttr
    }
}
