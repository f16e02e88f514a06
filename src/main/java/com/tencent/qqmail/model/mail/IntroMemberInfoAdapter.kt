/*
 * Reads and writes IntroMemberInfo as a JSON object through Gson's streaming API. On read, absent
 * keys keep their defaults and unknown keys are skipped. Write emits all four keys even for a null
 * object, falling back to false, 0 and an empty string.
 */
package com.tencent.qqmail.model.mail

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntroMemberInfoAdapter:TypeAdapter<IntroMemberInfo?>(){

    override fun read(reader: JsonReader): IntroMemberInfo {
        val memberInfo = IntroMemberInfo()
        reader.beginObject()
        while (reader.hasNext()) {
            // Each boolean is true only when its value is the integer 1; any other number gives
            // false.
            when (reader.nextName()) {
                "needchangealias" -> memberInfo.needChangeAlias = (reader.nextInt() == 1)
                "disablealias" -> memberInfo.disableAlias = (reader.nextInt() == 1)
                "trans_status" -> memberInfo.transStatus = (reader.nextInt())
                "trans_url" -> memberInfo.transUrl = (reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return memberInfo
    }

    override fun write(writer: JsonWriter, introMemberInfo: IntroMemberInfo?) {
        writer.beginObject()
        writer.name("needchangealias")
        // Flags go out as the strings "1" or "0", which nextInt in read still parses; a null
        // object writes "0".
        writer.value(if (introMemberInfo != null && introMemberInfo.needChangeAlias) "1" else "0")

        writer.name("disablealias")
        writer.value(if (introMemberInfo != null && introMemberInfo.disableAlias) "1" else "0")
        writer.name("trans_status")
        // The status is written as a plain number, unlike the quoted flags above.
        writer.value(introMemberInfo?.transStatus ?: 0)
        writer.name("trans_url")
        writer.value(introMemberInfo?.transUrl ?: "")
        writer.endObject()
    }

}
