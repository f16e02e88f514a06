package unnamed;

/**
 * The mail client's app state: its accounts.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();
    private final AccountList accountList = new AccountList();

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext shareInstance() {
        return instance;
    }

    public static AppContext sharedInstance() {
        return instance;
    }

    public AccountList getAccountList() {
        return accountList;
    }

    /** The id of the account at index i, 0 when there is none. */
    public int accountIdAt(int i) {
        MailAccount account = accountList.get(i);
        return account == null ? 0 : account.getId();
    }

    /** The user that per-user settings are kept under: the account's uin, 0 for no account. */
    public long getUserId(int accountId) {
        MailAccount account = accountList.getAccount(accountId);
        return account == null ? 0 : account.getUin();
    }

    /** Stores the account (a new one, or the new state of a known one). */
    public void saveAccount(MailAccount account) {
        accountList.put(account);
    }
}
