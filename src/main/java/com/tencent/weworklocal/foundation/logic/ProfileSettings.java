package com.tencent.weworklocal.foundation.logic;

/** The settings of a profile of the local core; they work as those of the SaaS core. */
public class ProfileSettings extends com.tencent.wework.foundation.logic.ProfileSettings {
    public ProfileSettings(long handle) {
        super(handle);
    }

    public static ProfileSettings getService() {
        return Profile.getInstance().getSettings();
    }
}
