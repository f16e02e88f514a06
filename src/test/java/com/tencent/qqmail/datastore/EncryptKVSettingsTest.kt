/*
 * Robolectric tests check ReadMailKvSetting, a per-account preferences store, and the debug switch
 * that changes which message id a mail card carries. setUp gives WwUtil the application context
 * and initializes it before each test. Values are written through the setters, which return the
 * stored value. They are then read back as streams and checked both in the decoded form and in the
 * raw file on disk.
 */
package com.tencent.qqmail.datastore

import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.model.qmdomain.Mail
import com.tencent.qqmail.model.qmdomain.MailCardData
import com.tencent.qqmail.model.qmdomain.QMFolder
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MailAccount
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EncryptKVSettingsTest {
    @Before
    fun setUp() {
        WwUtil.context = RuntimeEnvironment.getApplication()
        WwUtil.init()
    }

    @Test
    fun valuesAreStoredEncryptedAndReadBack() {
        // Settings for account 81 live in datastore/81_readmail_settings.preferences_pb under the
        // files directory.
        val settings = ReadMailKvSetting.getSetting(81)
        assertEquals("plain text", settings.setStringValueEncode("note", "plain text").blockingGet())
        assertEquals(42, settings.setValue("count", 42).blockingGet())
        assertEquals(7L, settings.setValue("size", 7L).blockingGet())

        assertEquals("plain text", settings.getStringValue("note").blockingFirst())
        assertEquals(42, settings.getIntValue("count", 0).blockingFirst())
        assertEquals(7L, settings.getLongValue("size", 0L).blockingFirst())
        // Keys never written return the default passed to the getter.
        assertEquals(3, settings.getIntValue("unset", 3).blockingFirst())
        assertEquals(true, settings.getBooleanValue("unset", true).blockingFirst())
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/81_readmail_settings.preferences_pb")
        // Decoding the file as ISO_8859_1 maps each byte to one char, so missing "plain text"
        // shows the value is not stored in plain form.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("plain text"))
    }

    @Test
    fun theMessageIdDebugSwitchMakesMailCardsUseTheNewestInboxMail() {
        val account = MailAccount(82, "d@corp.test", 8200L, MailAccount.TYPE_EXMAIL)
        val mail = Mail().apply { information.lastMsgId = "<own@corp.test>"; information.remoteId = "r1" }
        // Without the switch, the card takes the passed mail's own last message id.
        assertEquals("<own@corp.test>", MailCardData.create(account, mail).message_id)

        val helper = QMMailManager.sharedInstance().sqliteHelper
        val db = helper.writableDatabase
        // Adds an inbox folder (type 1) and a mail for account 82, whose message id the switch
        // should pick instead.
        helper.folder.replace(db, QMFolder().apply { id = 820; accountId = 82; type = 1 }, 1)
        helper.mail.insert(db, Mail().apply {
            information.id = 8201; information.accountId = 82; information.folderId = 820; information.lastMsgId = "<inbox@corp.test>"
        })
        // The switch is read from the settings of id 0, not from account 82's own settings.
        ReadMailKvSetting.getSetting(0).setValue(ReadMailKvSetting.KEY_MSG_ID_DEBUG, true).blockingGet()
        val card = MailCardData.create(account, mail)
        assertEquals("<inbox@corp.test>", card.message_id)
        assertEquals("123456", card.uin)
        // Only the message id changes; mail_id still comes from the passed mail's remote id.
        assertEquals("r1", card.mail_id)
    }
}
