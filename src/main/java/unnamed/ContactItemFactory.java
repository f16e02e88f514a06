package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.ContactDetailActivity_Params;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** Builds contact list entries from users and departments, and shows a contact's details. */
public final class ContactItemFactory {
    public static final ContactItemFactory instance = new ContactItemFactory();

    public static final int TYPE_USER = 1;
    public static final int TYPE_DEPARTMENT = 2;

    private ContactItemFactory() {
    }

    public static ContactItemFactory getInstance() {
        return instance;
    }

    /** A contact entry of a user or a department, identified by its vid or department id. */
    public static class ContactItem implements IContactItem {
        private final User user;
        private final Department department;
        private final Object extra;

        public ContactItem(User user, Department department, Object extra) {
            this.user = user;
            this.department = department;
            this.extra = extra;
        }

        @Override
        public long getItemId() {
            return user != null ? user.getRemoteId() : department != null ? department.getInfo().id : 0;
        }

        @Override
        public User getUser() {
            return user;
        }

        @Override
        public Department getDepartment() {
            return department;
        }

        @Override
        public Object getExtraObject() {
            return extra;
        }
    }

    /**
     * An entry of the given type (1: user, 2: department) for the object, or null when the object
     * is not of that type.
     */
    public IContactItem initContactItem(int type, Object obj, boolean selectable) {
        if (type == TYPE_USER && obj instanceof User) {
            return new ContactItem((User) obj, null, null);
        }
        if (type == TYPE_DEPARTMENT && obj instanceof Department) {
            return new ContactItem(null, (Department) obj, null);
        }
        return null;
    }

    /** One user entry per user, in order. */
    public ArrayList<IContactItem> toArray_ContactItem(List<User> users, Object mapping) {
        ArrayList<IContactItem> items = new ArrayList<>();
        if (users != null) {
            for (User u : users) {
                items.add(initContactItem(TYPE_USER, u, true));
            }
        }
        return items;
    }

    public void getUserByIdWithScene(long[] vids, UserSceneType scene, IGetUserByIdCallback callback) {
        UserService.getInstance().getUserByIdWithScene(vids, scene.getSceneType(), 0L, callback);
    }

    /** Shows the user's name, corp and job over the top screen (callers pass the application context). */
    public void startByFriendType_ContactDetailActivity(Context context, User user, FriendAddType addType,
                                                        int requestCode, Object extra, UserSceneType scene,
                                                        ContactDetailActivity_Params params) {
        if (user == null) {
            return;
        }
        StringBuilder detail = new StringBuilder();
        for (String line : new String[]{user.getCorpName(), user.getJob()}) {
            if (!TextUtils.isEmpty(line)) {
                detail.append(detail.length() > 0 ? "\n" : "").append(line);
            }
        }
        Context host = WwUtil.getTopActivity() != null ? WwUtil.getTopActivity() : context;
        if (!(host instanceof Activity)) {
            return;
        }
        new AlertDialog.Builder(host).setTitle(user.getDisplayName()).setMessage(detail).show();
    }

    /** A view with the contact's name over the mail address. */
    public View obtainContactDetailBriefInfoViewByMailAddress(Context context, String email, String nick) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(context);
        name.setText(TextUtils.isEmpty(nick) ? email : nick);
        name.setTextSize(17);
        TextView address = new TextView(context);
        address.setText(email);
        layout.addView(name);
        layout.addView(address);
        return layout;
    }

    /** The black list is fetched, and so synced, by ContactManager.getBlackContactList. */
    public void SyncBlackListLimited() {
        AppLogger.info("ContactItemFactory", "SyncBlackListLimited");
    }
}
