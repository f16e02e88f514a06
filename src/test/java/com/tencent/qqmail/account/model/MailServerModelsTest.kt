/*
 * Tests check how HostInfo picks receive and send hosts from a protocol Profile and from a corp
 * MailConfigInfo, and that request and answer models keep their snake_case wire names.
 */
package com.tencent.qqmail.account.model

import com.alibaba.fastjson.JSON
import com.tencent.qqmail.protocol.Profile
import com.tencent.wework.foundation.model.pb.MailConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MailServerModelsTest {
    @Test
    fun aProfileReceivesByItsFirstServerInPriorityOrderAndSendsBySmtp() {
        // Exchange and IMAP are both set here; the exchange server is chosen while its name is
        // non-empty.
        val profile = Profile().apply {
            imapServer = "imap.x.test"; imapUsingSSL = true; imapPort = 143; imapSSLPort = 993; imapName = "u"; imapPassword = "p"
            exchangeServer = "ews.x.test"; exchangeUsingSSL = false; exchangeName = "e"
            smtpServer = "smtp.x.test"; smtpPort = 25; smtpSSLPort = 465
        }
        val recv = HostInfo.findRecvInfo(profile)!!
        assertEquals(HostInfo.EXCHANGE to 110, recv.mailtype to recv.port)
        // Emptying the exchange server falls back to IMAP. Because imapUsingSSL is true, the SSL
        // port 993 is used instead of 143, and the WithPwd variant carries the password.
        profile.exchangeServer = ""
        val imap = HostInfo.findRecvInfoWithPwd(profile)!!
        assertEquals(Triple("imap.x.test", 993, "p"), Triple(imap.host, imap.port, imap.pwd))
        // No SMTP SSL flag is set here, so the plain port 25 is expected rather than 465; a null
        // SMTP server yields no sender.
        assertEquals(HostInfo.SMTP to 25, HostInfo.findSendInfo(profile)!!.let { it.mailtype to it.port })
        profile.smtpServer = null
        assertNull(HostInfo.findSendInfo(profile))
    }

    @Test
    fun aCorpMailConfigGivesAnSmtpSenderOnlyForImapAndPop() {
        val config = MailConfig.MailConfigInfo().apply {
            type = HostInfo.IMAP; recvHost = "imap.c.test"; recvPort = 993; recvSsl = true; user = "me"
            // sendUser is empty, so the sender falls back to the receive user "me"; recvSsl true
            // maps to ssl 1.
            sendHost = "smtp.c.test"; sendPort = 465; sendSsl = true; sendUser = ""
        }
        assertEquals("imap.c.test" to 1, HostInfo.findRecvInfo(config)!!.let { it.host to it.ssl })
        val send = HostInfo.findSendInfo(config)!!
        assertEquals(Triple(HostInfo.SMTP, "smtp.c.test", "me"), Triple(send.mailtype, send.host, send.username))
        // An ActiveSync config gets no SMTP sender, and a type of 0 matches no receive protocol.
        config.type = HostInfo.ACTIVESYNC
        assertNull(HostInfo.findSendInfo(config))
        config.type = 0
        assertNull(HostInfo.findRecvInfo(config))
    }

    @Test
    fun requestsAndAnswersKeepTheirWireNames() {
        // The camelCase clientTransferDomain field is serialized as client_transfer_domain.
        val req = JSON.parseObject(AgentConfigReq(type = 2, clientTransferDomain = "old.test").toRequest())
        assertEquals("old.test", req.getString("client_transfer_domain"))
        val mx = MxAccountData.fromJsonObject(JSON.parseObject("""{"keep_client_data":1,"keep_client_msg":{}}"""))
        assertTrue(mx.isKeepClientData())
        assertTrue(ServerInfo.isHostInBlackList(HostInfo("imap.163.com")))
    }
}
