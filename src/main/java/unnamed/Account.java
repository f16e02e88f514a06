package unnamed;

/**
 * A mail account served by the mail CGI (the mail service and its business edition), as opposed to one that
 * is reached by a mail protocol (IMAP, POP, ActiveSync, Exchange).
 */
public class Account extends MailAccount {
    public Account(int id, String email, long uin, int type) {
        super(id, email, uin, type);
    }
}
