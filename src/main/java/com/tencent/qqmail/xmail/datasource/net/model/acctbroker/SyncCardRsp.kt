/*
 * Builds a nested fastjson JSONObject tree from a card-sync model whose fields callers fill in
 * directly. The outer SyncCardRsp holds three optional lists: card types, per-type card lists, and
 * postmarks. Each element class turns itself into JSON through its own genJsonObject override, and
 * the parent calls these in list order to build an array. CardData nests picture, friend and
 * parameter lists in the same way. A null list leaves its key out of the object, while a null
 * scalar is still stored under its key with a null value. Two nested enums map integer codes to
 * constants and back.
 */
package com.tencent.qqmail.xmail.datasource.net.model.acctbroker

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.moai.template.model.BaseReq

import java.util.ArrayList

/**
 * Every field is a public nullable var with no defaults beyond null, so genJsonObject reflects
 * exactly what the caller has assigned at the moment it runs.
 */
class SyncCardRsp : BaseReq() {
    var cardtypes: ArrayList<CardType>? = null

    var cardlist: ArrayList<GetCardListRsp>? = null

    var postmarks: ArrayList<Postmark>? = null

    /**
     * Each non-null list becomes a JSONArray of its elements' genJsonObject results, in list
     * order. A null list adds no key, and an empty list adds an empty array. For example, two card
     * types and a null cardlist give a "cardtypes" array of two objects and no "cardlist" key.
     */
    override fun genJsonObject(): JSONObject {
        val jsonObject: JSONObject = JSONObject()
        if (cardtypes != null) {
            val jsonArray = JSONArray()
            for (value in cardtypes!!) {
                jsonArray.add(value.genJsonObject())
            }
            jsonObject["cardtypes"] = jsonArray
        }
        if (this.cardlist != null) {
            val jsonArray = JSONArray()
            for (value in cardlist!!) {
                jsonArray.add(value.genJsonObject())
            }
            jsonObject["cardlist"] = jsonArray
        }
        if (postmarks != null) {
            val jsonArray = JSONArray()
            for (value in postmarks!!) {
                jsonArray.add(value.genJsonObject())
            }
            jsonObject["postmarks"] = jsonArray
        }
        return jsonObject
    }

    /**
     * One entry of the top-level cardtypes list, made only of scalar fields.
     */
    class CardType : BaseReq() {
        var type: Long? = null

        var name: String? = null

        var avatar: String? = null

        var priority: Double? = null

        var isdefault: Boolean? = null

        var emptytip: String? = null

        /**
         * All six keys are always put, so a field never assigned is stored as null rather than
         * being left out, unlike the list fields of the enclosing types.
         */
        override fun genJsonObject(): JSONObject {
            val jsonObject: JSONObject = JSONObject()
            jsonObject["type"] = type
            jsonObject["name"] = name
            jsonObject["avatar"] = avatar
            jsonObject["priority"] = priority
            jsonObject["isdefault"] = isdefault
            jsonObject["emptytip"] = emptytip
            return jsonObject
        }
    }

    /**
     * Groups, under a numeric type plus synkey, maxid and vid values, three separate lists of
     * CardData held in add_list, remove_list and update_list.
     */
    class GetCardListRsp : BaseReq() {
        var type: Long? = null

        var synkey: String? = null

        var add_list: ArrayList<CardData>? = null

        var remove_list: ArrayList<CardData>? = null

        var update_list: ArrayList<CardData>? = null

        var maxid: Long? = null

        var vid: Long? = null

        /**
         * Scalar keys are always written, even as null, and each of the three lists only when it
         * is non-null. The same CardData serializer is used for all three lists, so an entry looks
         * the same whichever list holds it.
         */
        override fun genJsonObject(): JSONObject {
            val jsonObject: JSONObject = JSONObject()
            jsonObject["type"] = type
            jsonObject["synkey"] = synkey
            if (add_list != null) {
                val jsonArray = JSONArray()
                for (value in add_list!!) {
                    jsonArray.add(value.genJsonObject())
                }
                jsonObject["add_list"] = jsonArray
            }
            if (remove_list != null) {
                val jsonArray = JSONArray()
                for (value in remove_list!!) {
                    jsonArray.add(value.genJsonObject())
                }
                jsonObject["remove_list"] = jsonArray
            }
            if (update_list != null) {
                val jsonArray = JSONArray()
                for (value in update_list!!) {
                    jsonArray.add(value.genJsonObject())
                }
                jsonObject["update_list"] = jsonArray
            }
            jsonObject["maxid"] = maxid
            jsonObject["vid"] = vid
            return jsonObject
        }

        /**
         * The widest model here, with three list-valued fields (pictures, thankslist, cardpara)
         * whose element types are nested inside it. Every other field is a scalar copied straight
         * into the JSON.
         */
        class CardData : BaseReq() {
            var cardid: String? = null

            var cardname: String? = null

            var pictures: ArrayList<CardPicture>? = null

            var cardurl: String? = null

            var viewcount: Long? = null

            var thankscount: Long? = null

            var thankslist: ArrayList<FriendInfo>? = null

            var iscomplete: Boolean? = null

            var cardpara: ArrayList<CardPara>? = null

            var priority: Double? = null

            var cardtag: String? = null

            var mailword: String? = null

            var mailtitle: String? = null

            var sharetitle: String? = null

            var shareword: String? = null

            var circlelimit: Boolean? = null

            var pagetype: Int? = null

            var friendtype: Int? = null

            var seqtype: Int? = null

            var friendnum: Int? = null

            var wxsharelimit: Boolean? = null

            var qqsharelimit: Boolean? = null

            var flag: Long? = null

            var tagshow: String? = null

            var name: String? = null

            /**
             * The Int type field is written out unchanged. The nested PictureType enum can
             * translate it, but genJsonObject never consults it, so a code outside 1 to 7 passes
             * through as is.
             */
            class CardPicture : BaseReq() {
                var type: Int? = null

                var url: String? = null

                override fun genJsonObject(): JSONObject {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject["type"] = type
                    jsonObject["url"] = url
                    return jsonObject
                }

                /**
                 * Seven constants with codes 1 through 7. getValue returns the code a constant was
                 * built with, and the companion get does the reverse lookup.
                 */
                enum class PictureType(private val value: Int) {
                    PICTURETYPETHUMB(1),
                    PICTURETYPEMAIL(2),
                    PICTURETYPECOVER(3),
                    PICTURETYPE1X(4),
                    PICTURETYPEFACADE(5),
                    PICTURETYPENEGATIVE(6),
                    PICTURETYPETOP(7);

                    fun getValue(): Int {
                        return value
                    }

                    companion object {

                        /**
                         * Declared as an operator on the companion, so callers can write
                         * PictureType[3], which returns PICTURETYPECOVER. Any code without a
                         * branch, such as 0 or 8, returns null, and callers must handle that case.
                         */
                        operator fun get(value: Int): PictureType? {
                            return when (value) {
                                1 -> PICTURETYPETHUMB
                                2 -> PICTURETYPEMAIL
                                3 -> PICTURETYPECOVER
                                4 -> PICTURETYPE1X
                                5 -> PICTURETYPEFACADE
                                6 -> PICTURETYPENEGATIVE
                                7 -> PICTURETYPETOP
                                else -> null
                            }
                        }
                    }
                }
            }

            /**
             * All seven fields are written on every call. The type field stays a raw Int and is
             * not checked against CardParamType.
             */
            class CardPara : BaseReq() {
                var key: String? = null

                var name: String? = null

                var value: String? = null

                var default_value: String? = null

                var limit_count: Long? = null

                var domid: String? = null

                var type: Int? = null

                override fun genJsonObject(): JSONObject {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject["key"] = key
                    jsonObject["name"] = name
                    jsonObject["value"] = value
                    jsonObject["default_value"] = default_value
                    jsonObject["limit_count"] = limit_count
                    jsonObject["domid"] = domid
                    jsonObject["type"] = type
                    return jsonObject
                }

                /**
                 * Codes here start at 0, not 1 as in PictureType, so a zero type value names a
                 * real constant in this enum.
                 */
                enum class CardParamType(private val value: Int) {
                    CARDPARAMTYPENORMAL(0),
                    CARDPARAMTYPEAVATAR(1),
                    CARDPARAMTYPEFROM(2);

                    fun getValue(): Int {
                        return value
                    }

                    companion object {

                        /**
                         * For example, CardParamType[2] gives CARDPARAMTYPEFROM, while
                         * CardParamType[3] or CardParamType[-1] gives null.
                         */
                        operator fun get(value: Int): CardParamType? {
                            return when (value) {
                                0 -> CARDPARAMTYPENORMAL
                                1 -> CARDPARAMTYPEAVATAR
                                2 -> CARDPARAMTYPEFROM
                                else -> null
                            }
                        }
                    }
                }
            }

            /**
             * Element type of CardData.thankslist. Its eight scalar fields are copied one-to-one
             * into the JSON, with nulls kept under their keys.
             */
            class FriendInfo : BaseReq() {
                var subid: String? = null

                var uin: Long? = null

                var nickname: String? = null

                var birthday: String? = null

                var todayto: Long? = null

                var photourl: String? = null

                var ischinese: Boolean? = null

                var email: String? = null

                override fun genJsonObject(): JSONObject {
                    val jsonObject: JSONObject = JSONObject()
                    jsonObject["subid"] = subid
                    jsonObject["uin"] = uin
                    jsonObject["nickname"] = nickname
                    jsonObject["birthday"] = birthday
                    jsonObject["todayto"] = todayto
                    jsonObject["photourl"] = photourl
                    jsonObject["ischinese"] = ischinese
                    jsonObject["email"] = email
                    return jsonObject
                }
            }

            /**
             * This follows the same pattern as the outer serializers. The pictures, thankslist and
             * cardpara arrays appear only when their lists are non-null, and every scalar key is
             * always present. For example, a card with one picture and a null thankslist yields a
             * one-element "pictures" array and no "thankslist" key, while "iscomplete" is still
             * written even if it is null.
             */
            override fun genJsonObject(): JSONObject {
                val jsonObject: JSONObject = JSONObject()
                jsonObject["cardid"] = cardid
                jsonObject["cardname"] = cardname
                if (pictures != null) {
                    val jsonArray = JSONArray()
                    for (value in pictures!!) {
                        jsonArray.add(value.genJsonObject())
                    }
                    jsonObject["pictures"] = jsonArray
                }
                jsonObject["cardurl"] = cardurl
                jsonObject["viewcount"] = viewcount
                jsonObject["thankscount"] = thankscount
                if (thankslist != null) {
                    val jsonArray = JSONArray()
                    for (value in thankslist!!) {
                        jsonArray.add(value.genJsonObject())
                    }
                    jsonObject["thankslist"] = jsonArray
                }
                jsonObject["iscomplete"] = iscomplete
                if (cardpara != null) {
                    val jsonArray = JSONArray()
                    for (value in cardpara!!) {
                        jsonArray.add(value.genJsonObject())
                    }
                    jsonObject["cardpara"] = jsonArray
                }
                jsonObject["priority"] = priority
                jsonObject["cardtag"] = cardtag
                jsonObject["mailword"] = mailword
                jsonObject["mailtitle"] = mailtitle
                jsonObject["sharetitle"] = sharetitle
                jsonObject["shareword"] = shareword
                jsonObject["circlelimit"] = circlelimit
                jsonObject["pagetype"] = pagetype
                jsonObject["friendtype"] = friendtype
                jsonObject["seqtype"] = seqtype
                jsonObject["friendnum"] = friendnum
                jsonObject["wxsharelimit"] = wxsharelimit
                jsonObject["qqsharelimit"] = qqsharelimit
                jsonObject["flag"] = flag
                jsonObject["tagshow"] = tagshow
                jsonObject["name"] = name
                return jsonObject
            }
        }
    }

    /**
     * Element of the top-level postmarks list. longitude and latitude are held as strings and
     * copied into the JSON without any parsing or range checks.
     */
    class Postmark : BaseReq() {
        var name: String? = null

        var pic: String? = null

        var longitude: String? = null

        var latitude: String? = null

        override fun genJsonObject(): JSONObject {
            val jsonObject: JSONObject = JSONObject()
            jsonObject["name"] = name
            jsonObject["pic"] = pic
            jsonObject["longitude"] = longitude
            jsonObject["latitude"] = latitude
            return jsonObject
        }
    }
}
