package unnamed;

/**
 * A mail account of the mail client: its local id, address and uin, its kind (the mail service,
 * its business edition, this app's own mail, the cloud drive), the account it is tied to, and the time of the newest
 * mail it was told of.
 */
public class MailAccount {
    public static final int TYPE_QQMAIL = 0;
    public static final int TYPE_EXMAIL = 1;
    public static final int TYPE_WXWORK = 2;
    public static final int TYPE_WEDRIVE = 3;

    private final int id;
    private final String email;
    private final long uin;
    private final int type;
    private MailAccount relatedAccount;
    private long latestTimeStamp;

    public MailAccount(int id, String email, long uin, int type) {
        this.id = id;
        this.email = email;
        this.uin = uin;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getAccountId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public long getUin() {
        return uin;
    }

    public String getUinString() {
        return String.valueOf(uin);
    }

    public boolean isExmailAccount() {
        return type == TYPE_EXMAIL;
    }

    public boolean isWxworkAccount() {
        return type == TYPE_WXWORK;
    }

    public boolean isWedrive() {
        return type == TYPE_WEDRIVE;
    }

    public MailAccount getRelatedAccount() {
        return relatedAccount;
    }

    public void setRelatedAccount(MailAccount relatedAccount) {
        this.relatedAccount = relatedAccount;
    }

    public long getLatestTimeStamp() {
        return latestTimeStamp;
    }

    public void setLatestTimeStamp(long latestTimeStamp) {
        this.latestTimeStamp = latestTimeStamp;
    }
}
