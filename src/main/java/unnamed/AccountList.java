package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The mail accounts of the app, in the order they were added; the first one is the default.
 */
public class AccountList implements Iterable<MailAccount> {
    private final List<MailAccount> accounts = new ArrayList<>();

    public synchronized MailAccount getAccount(int id) {
        for (MailAccount account : accounts) {
            if (account.getId() == id) {
                return account;
            }
        }
        return null;
    }

    public MailAccount getAccountById(int id) {
        return getAccount(id);
    }

    /** The id of the first account, 0 when there is none. */
    public synchronized int getDefaultAccountId() {
        return accounts.isEmpty() ? 0 : accounts.get(0).getId();
    }

    public synchronized int size() {
        return accounts.size();
    }

    public synchronized MailAccount get(int index) {
        return index >= 0 && index < accounts.size() ? accounts.get(index) : null;
    }

    /** Adds the account, or puts it in the place of the one with its id. */
    synchronized void put(MailAccount account) {
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getId() == account.getId()) {
                accounts.set(i, account);
                return;
            }
        }
        accounts.add(account);
    }

    @Override
    public synchronized Iterator<MailAccount> iterator() {
        return new ArrayList<>(accounts).iterator();
    }
}
