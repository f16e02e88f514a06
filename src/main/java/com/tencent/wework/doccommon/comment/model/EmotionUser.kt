/*
 * Carries one user's emotion reaction and its user and corp details across Android component
 * boundaries as a Parcelable. Both constructors derive resourceId from emotionId through
 * EmotionResources, so writeToParcel leaves it out. The Parcel constructor must read the fields in
 * the order writeToParcel writes them.
 */
package com.tencent.wework.doccommon.comment.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.EmotionResources

class EmotionUser : Parcelable {
    val vid: Long
    val name: String
    val corpName: String
    val corpId: Long
    val avatar: String
    val emotionId: String
    val resourceId: Int

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmotionUser> {
            override fun createFromParcel(parcel: Parcel): EmotionUser = EmotionUser(parcel)
            override fun newArray(size: Int): Array<EmotionUser?> = arrayOfNulls(size)
        }
    }

    constructor(vid: Long, name: String, corpName: String, corpId: Long, avatar: String, emotionId: String) : super() {
        this.vid = vid
        this.name = name
        this.corpName = corpName
        this.corpId = corpId
        this.avatar = avatar
        this.emotionId = emotionId
        this.resourceId = EmotionResources.getResourceId(emotionId)
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a null string is stored as "".
     */
    constructor(source: Parcel) : super() {
        vid = source.readLong()
        name = source.readString() ?: ""
        corpName = source.readString() ?: ""
        corpId = source.readLong()
        avatar = source.readString() ?: ""
        emotionId = source.readString() ?: ""
        // Recomputed rather than read, because writeToParcel never writes resourceId.
        resourceId = EmotionResources.getResourceId(emotionId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(vid)
        dest.writeString(name)
        dest.writeString(corpName)
        dest.writeLong(corpId)
        dest.writeString(avatar)
        dest.writeString(emotionId)
    }
}
