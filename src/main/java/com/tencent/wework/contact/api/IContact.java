package com.tencent.wework.contact.api;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.tencent.wecomponent.MK;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.UserSuffix;

/** The contacts module as the meeting forms and the user lookups use it. */
@ImplApi(name = "unnamed.ContactManager")
public interface IContact {
    /** The picked items that may be added beside the already selected ones (tells why not for the others). */
    IContactItem[] filterAndAlertIfInRedList(IContactItem[] selected, IContactItem[] picked);

    /** "@corp" for a user of another corp than the account's, else "". */
    default String suffixText(User user) {
        if (user == null || user.getCorpId() == 0 || TextUtils.isEmpty(user.getCorpName())
                || user.getCorpId() == MK.service(IAccount.class).getCorpId()) {
            return "";
        }
        return "@" + user.getCorpName();
    }

    /** The suffix, drawn at fontSizeSp. */
    default CharSequence getSuffix(User user, int fontSizeSp, long roomId) {
        SpannableString suffix = new SpannableString(suffixText(user));
        suffix.setSpan(new AbsoluteSizeSpan(fontSizeSp, true), 0, suffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return suffix;
    }

    default CharSequence getNameWithSuffix(User user, int fontSizeSp, long roomId) {
        return TextUtils.concat(user == null ? "" : user.getDisplayName(), getSuffix(user, fontSizeSp, roomId));
    }

    default UserSuffix userSuffix(User user, float textSizePx) {
        return new UserSuffix(suffixText(user), textSizePx);
    }
}
