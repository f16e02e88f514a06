/*
 * Reads the mail attachments downloaded for each account from the private "mail_attachments"
 * preferences, where an account id keys a set of "mailId/attachmentId" strings. getInstance hands
 * out the one shared store, and getAttachments turns each stored string into an Attachment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The mail attachments downloaded for each account, as "mailId/attachmentId" per account id. */
public final class MailAttachmentStore {
    private static final MailAttachmentStore INSTANCE = new MailAttachmentStore();

    public static final class Attachment {
        private final String mailId;
        private final String attachmentId;

        Attachment(String mailId, String attachmentId) {
            this.mailId = mailId;
            this.attachmentId = attachmentId;
        }

        public String getMailId() {
            return mailId;
        }

        public String getAttachmentId() {
            return attachmentId;
        }
    }

    private MailAttachmentStore() {
    }

    public static MailAttachmentStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return WwUtil.context.getSharedPreferences("mail_attachments", Context.MODE_PRIVATE);
    }

    public List<Attachment> getAttachments(int accountId) {
        // An account with no saved set yields an empty list, and the list keeps the set's order,
        // which is not fixed.
        Set<String> keys = prefs().getStringSet(String.valueOf(accountId), Collections.emptySet());
        List<Attachment> list = new ArrayList<>();
        for (String key : keys) {
            int slash = key.indexOf('/');
            // Entries with no slash, or with one at the start, are skipped; splitting at the first
            // slash keeps later slashes in the attachment id, so "m1/a/b" gives mail "m1" and
            // attachment "a/b".
            if (slash > 0) {
                list.add(new Attachment(key.substring(0, slash), key.substring(slash + 1)));
            }
        }
        return list;
    }
}
