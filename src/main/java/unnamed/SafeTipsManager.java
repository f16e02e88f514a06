package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.api.logic.IApplication;
import com.tencent.wework.foundation.api.logic.IProfile;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.User;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The login session: who is logged in (read from the core's application and profile), the intent
 * to resume after login, and the observers of account state changes.
 */
public class SafeTipsManager implements IAccount {
    public static final SafeTipsManager instance = new SafeTipsManager();

    /** Receives account state changes (2: logged out, 3: account data cleared). */
    public interface AccountStateObserver {
        void onAccountStateChanged(int state);
    }

    private final CopyOnWriteArrayList<AccountStateObserver> observers = new CopyOnWriteArrayList<>();
    private volatile Intent sCurrent;

    public static SafeTipsManager getInstance() {
        return instance;
    }

    public static SafeTipsManager shareInstance() {
        return instance;
    }

    public static SafeTipsManager getSafeTipsManager() {
        return instance;
    }

    public static SafeTipsManager get() {
        return instance;
    }

    @Override
    public long getVid() {
        return MK.service(IApplication.class).getVid();
    }

    @Override
    public long getCurrentVid() {
        return getVid();
    }

    @Override
    public long getCorpId() {
        Corpinfo.CorpConfig corp = MK.service(IProfile.class).getCorpInfo();
        return corp == null ? 0 : corp.corpId;
    }

    /** The logged-in user, known by vid and corp. */
    public User getLoginUser() {
        User user = User.getTemp(getVid());
        user.setCorpId(getCorpId());
        return user;
    }

    /** A user is logged in. */
    public boolean isGrandLogin() {
        return getVid() != 0;
    }

    /** The core holds a profile for the logged-in user. */
    public boolean isCurrentProfileLogin() {
        return isGrandLogin() && getCorpId() != 0;
    }

    /** Whether the activity is a password (lock) screen. */
    public boolean isPwdActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getSimpleName();
        return name.contains("Pwd") || name.contains("Password");
    }

    /** The intent to carry on with once login is done; null for none. */
    public void setsCurrent(Intent intent) {
        sCurrent = intent;
    }

    public Intent getsCurrent() {
        return sCurrent;
    }

    /** Shows the safety tips while the safe-tips screen is up. */
    public void showSafeTips() {
        AppLogger.info("SafeTipsManager", "showSafeTips");
        Toaster.show(R.string.safe_tips, Toast.LENGTH_LONG);
    }

    public void registerWeworkAccountStateObserver(AccountStateObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    /** Loads the user's pads (tablets logged in beside this device) with the user's info from the core. */
    public void initww308PadList() {
        MK.service(IProfile.class).refreshUserInfo();
    }

    /** Tells the observers of an account state change. */
    public void notifyAccountMsg(int state, int arg) {
        AppLogger.info("SafeTipsManager", "notifyAccountMsg", state, arg);
        for (AccountStateObserver o : observers) {
            o.onAccountStateChanged(state);
        }
    }
}
