package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A cached user as the meeting screens show it: name, corp, and the corp name as extra info. */
public final class JavaUserAbstract {
    private final User user;

    public JavaUserAbstract(User user) {
        this.user = user;
    }

    public String getDisplayName() {
        return user.getDisplayName() == null ? "" : user.getDisplayName();
    }

    public long getCorpId() {
        return user.getCorpId();
    }

    public CharSequence getExtraInfo() {
        return user.getCorpName() == null ? "" : user.getCorpName();
    }

    public User getUser() {
        return user;
    }
}
