package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.api.logic.IProfile;
import com.tencent.wework.foundation.model.pb.Corpinfo;

/** The corp of the logged-in user: its configuration and switches, read from the core's profile. */
public class CorpSession {
    private static final CorpSession INSTANCE = new CorpSession();

    public static CorpSession get() {
        return INSTANCE;
    }

    public static CorpSession getInstance() {
        return INSTANCE;
    }

    private static IProfile profile() {
        return MK.service(IProfile.class);
    }

    public Corpinfo.CorpConfig getCurrentCorpInfo() {
        return profile().getCorpInfo();
    }

    public long getCurrentCorpId() {
        Corpinfo.CorpConfig corp = getCurrentCorpInfo();
        return corp == null ? 0 : corp.corpId;
    }

    /** The name of the current corp when the id is its own; "" for any other corp. */
    public String getCorpName(long corpId) {
        Corpinfo.CorpConfig corp = getCurrentCorpInfo();
        return corp != null && corp.corpId == corpId && corp.corpName != null ? corp.corpName : "";
    }

    public boolean isCurrentCorpHasHardware() {
        return profile().GetCorpInfoIntValueByKey("corp_has_hardware") != 0;
    }

    public boolean isCloudServiceOpenOutContact() {
        return profile().GetCorpInfoIntValueByKey("cloud_service_open_out_contact") != 0;
    }

    public boolean isImageAutoSaveToDCIM() {
        return profile().GetCorpInfoIntValueByKey("image_auto_save_to_dcim") != 0;
    }

    /** Opens the app's home (enterprise) screen; with clearTop the screens above it close. */
    public void jumpToEnterpriseView(Activity activity, boolean clearTop) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    public void doLogout(Runnable done) {
        doLogout(done, 0);
    }

    /**
     * Ends the session on the app side: the pending intent is dropped and the account observers
     * are told to clear their data (state 3); then done runs on the main thread.
     */
    public void doLogout(Runnable done, int mode) {
        AppLogger.info("CorpSession", "doLogout", mode);
        SafeTipsManager.getInstance().setsCurrent(null);
        SafeTipsManager.getInstance().notifyAccountMsg(3, mode);
        if (done != null) {
            DelayedRunner.post(done);
        }
    }
}
