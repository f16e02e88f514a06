/*
 * Converts DomainInfo to and from a flat JSON object with snake_case keys through Gson's streaming
 * API. Reading starts from a default DomainInfo and overwrites only the keys present, while
 * writing always emits all five keys, falling back to defaults when the object is null.
 */
package com.tencent.qqmail.model.mail

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class DomainInfoAdapter : TypeAdapter<DomainInfo?>() {

    override fun read(reader: JsonReader): DomainInfo {
        val domainInfo = DomainInfo()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped so extra fields don't break parsing; has_owndomain is true
            // only for 1, and an unrecognized domain_status code makes fromInt throw, aborting the
            // read.
            when (reader.nextName()) {
                "has_owndomain" -> domainInfo.hasOwnDomain = (reader.nextInt() == 1)
                "domain_name" -> domainInfo.domainName = (reader.nextString())
                "domain_status" -> domainInfo.domainStatus = (DomainStatus.fromInt(reader.nextInt()))
                "domain_url" -> domainInfo.domainUrl = (reader.nextString())
                "domain_setting_url" -> domainInfo.domainSettingUrl = (reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return domainInfo
    }

    override fun write(writer: JsonWriter, domainInfo: DomainInfo?) {
        writer.beginObject()
        writer.name("has_owndomain")

        // Written as the string "1" or "0"; JsonReader.nextInt also parses quoted numbers, so read
        // accepts it back.
        writer.value(if (domainInfo != null && domainInfo.hasOwnDomain) "1" else "0")
        writer.name("domain_name")
        writer.value(domainInfo?.domainName ?: "")
        writer.name("domain_status")
        // A null object or status writes 0, which fromInt maps to NORMAL.
        writer.value(domainInfo?.domainStatus?.value ?: 0)
        writer.name("domain_url")
        writer.value(domainInfo?.domainUrl ?: "")
        writer.name("domain_setting_url")
        writer.value(domainInfo?.domainSettingUrl ?: "")
        writer.endObject()
    }
}
