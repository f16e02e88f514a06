/*
 * Adapts the core DepartmentService lookup to IUserManager. Each public lookup goes through fetch,
 * which passes the vids, scene, corp id and a refresh flag on. It then converts the returned IUser
 * array to local User objects before calling back. The singleton holds no state.
 */
package unnamed;

import com.tencent.wework.contact.api.IUserManager;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback;
import com.tencent.weworklocal.foundation.callback.IGetUserCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

/** Looks users up by vid through the core's contact service; callbacks get local users. */
public final class UserService implements IUserManager {
    private static final UserService INSTANCE = new UserService();

    private UserService() {
    }

    public static UserService getInstance() {
        return INSTANCE;
    }

    @Override
    public void getUserByIdWithScene(long vid, int scene, long corpId, IGetUserCallback callback) {
        // Wraps the vid in a one-element array and hands back the first converted user, or null
        // when conversion left none.
        fetch(new long[]{vid}, scene, corpId, false,
                (code, users) -> callback.onResult(code, users.length > 0 ? users[0] : null));
    }

    @Override
    public void getUserByIdWithScene(long[] vids, int scene, long corpId, IGetUserByIdCallback callback) {
        fetch(vids, scene, corpId, false, callback);
    }

    /** As getUserByIdWithScene, but the core asks the server again even for users it holds. */
    public void refreshUserByIdWithScene(long[] vids, int scene, long corpId, IGetUserByIdCallback callback) {
        fetch(vids, scene, corpId, true, callback);
    }

    private static void fetch(long[] vids, int scene, long corpId, boolean refresh, IGetUserByIdCallback callback) {
        DepartmentService.getDepartmentService().GetUserByIdWithScene(vids, scene, corpId, refresh,
                (code, users) -> {
                    // A null callback is allowed: the lookup still runs and its result is dropped.
                    if (callback != null) {
                        callback.onResult(code, toLocal(users));
                    }
                });
    }

    /**
     * Keeps local User instances in order and drops the rest, nulls included; for example, three
     * results with one other IUser give two. Null input gives an empty array, never null, which
     * the length check of the single-vid lookup relies on.
     */
    private static User[] toLocal(IUser[] users) {
        List<User> list = new ArrayList<>();
        if (users != null) {
            for (IUser u : users) {
                if (u instanceof User) {
                    list.add((User) u);
                }
            }
        }
        return list.toArray(new User[0]);
    }
}
