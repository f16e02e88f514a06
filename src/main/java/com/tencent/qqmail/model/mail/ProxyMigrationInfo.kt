/*
 * Holds one account's credentials and server settings for proxy migration, and toParams flattens
 * them into an ampersand-joined query string. The string always starts with emailType, and each
 * other field is added only when it is non-null. Values are inserted as they are, without any
 * escaping.
 */
package com.tencent.qqmail.model.mail

data class ProxyMigrationInfo(
    val emailType: ProxyMigrationAccountType,
    val alias: String?,
    val sid: String?,
    val pwd: String?,
    val emailsig: String?,
    val st: String?,
    val wework_vid: String?,
    val sk2: String?,
    val uin: String?,
    val rpwd: String?,
    val refresh_pwd: String?,
    /** 迁移来源 */
    val migration_source: String?,
    val recv_server_host: String?,
    val recv_server_port: String?,
    val recv_server_protocol: String?,
    val recv_is_ssl: String?,
    val send_server_host: String?,
    val send_server_port: String?,
    val send_is_ssl: String?,
) {
    /**
     * Builds the string by appending "&name=value" for each non-null field in declaration order.
     * For example, alias "a" and sid "s" with every other field null give "emailType=<emailType's
     * toString>&alias=a&sid=s".
     */
    fun toParams(): String {
        // emailType is non-nullable, so it is always the first pair and carries no leading
        // ampersand.
        var params =
            "emailType=$emailType"
        alias?.run {
            params += "&alias=$alias"
        }
        sid?.run {
            params += "&sid=$sid"
        }
        pwd?.run {
            params += "&pwd=$pwd"
        }
        emailsig?.run {
            params += "&emailsig=$emailsig"
        }
        st?.run {
            params += "&st=$st"
        }
        wework_vid?.run {
            params += "&wework_vid=$wework_vid"
        }
        sk2?.run {
            params += "&sk2=$sk2"
        }
        uin?.run {
            params += "&uin=$uin"
        }
        rpwd?.run {
            params += "&rpwd=$rpwd"
        }
        // uin is checked a second time here, so a non-null uin appears twice in the result.
        uin?.run {
            params += "&uin=$uin"
        }
        refresh_pwd?.run {
            params += "&refresh_pwd=$refresh_pwd"
        }
        migration_source?.run {
            params += "&migration_source=$migration_source"
        }
        recv_server_host?.run {
            params += "&recv_server_host=$recv_server_host"
        }
        recv_server_port?.run {
            params += "&recv_server_port=$recv_server_port"
        }
        recv_server_protocol?.run {
            params += "&recv_server_protocol=$recv_server_protocol"
        }
        recv_is_ssl?.run {
            params += "&recv_is_ssl=$recv_is_ssl"
        }
        send_server_host?.run {
            params += "&send_server_host=$send_server_host"
        }
        send_server_port?.run {
            params += "&send_server_port=$send_server_port"
        }
        send_is_ssl?.run {
            params += "&send_is_ssl=$send_is_ssl"
        }

        return params
    }
}
