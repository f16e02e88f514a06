package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/** How the corp's server is run. */
public final class ServiceFlags {
    private ServiceFlags() {
    }

    /** Only the corp's own server, without the cloud service. */
    public static boolean isLocalDeploy() {
        return !WwUtil.c.i0();
    }
}
