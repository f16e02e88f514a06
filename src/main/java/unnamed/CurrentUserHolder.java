package unnamed;

import com.tencent.weworklocal.foundation.logic.Profile;

/** The profile of the logged-in user of the local core. */
public final class CurrentUserHolder {
    private CurrentUserHolder() {
    }

    public static Profile get() {
        return Profile.getInstance();
    }
}
