package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/**
 * Tells what the current process runs as, from its name: the main process is named after the
 * package, the patch process (Tinker's services) ends with ":patch".
 */
public final class RuntimeModeHelper {
    public static final Companion instance = new Companion();

    private RuntimeModeHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        private String processName() {
            return WwUtil.context == null ? null : WwUtil.getProcessName(WwUtil.context);
        }

        public boolean isPatchMode() {
            String name = processName();
            return name != null && name.endsWith(":patch");
        }

        public boolean isMainMode() {
            String name = processName();
            return name != null && name.equals(WwUtil.mainProcessName);
        }
    }
}
