package com.tencent.qqmail.protocol

/**
 * The servers of a protocol mail account: receiving by ActiveSync, Exchange (EWS), IMAP or POP3,
 * sending by SMTP, each with its host, SSL use, ports and credentials.
 */
class Profile {
    var activeSyncServer: String? = null
    var activeSyncUsingSSL: Boolean = false
    var activeSyncDomain: String? = null
    var activeSyncName: String? = null
    var activeSyncPassword: String? = null

    var exchangeServer: String? = null
    var exchangeUsingSSL: Boolean = false
    var exchangeDomain: String? = null
    var exchangeName: String? = null
    var exchangePassword: String? = null

    var imapServer: String? = null
    var imapUsingSSL: Boolean = false
    var imapPort: Int = 0
    var imapSSLPort: Int = 0
    var imapName: String? = null
    var imapPassword: String? = null

    var pop3Server: String? = null
    var pop3UsingSSL: Boolean = false
    var pop3Port: Int = 0
    var pop3SSLPort: Int = 0
    var pop3Name: String? = null
    var pop3Password: String? = null

    var smtpServer: String? = null
    var smtpUsingSSL: Boolean = false
    var smtpPort: Int = 0
    var smtpSSLPort: Int = 0
    var smtpName: String? = null
    var smtpPassword: String? = null
}
