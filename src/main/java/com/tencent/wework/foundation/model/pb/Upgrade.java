package com.tencent.wework.foundation.model.pb;

/** Upgrade messages of the foundation protocol. */
public interface Upgrade {
    /** The server's answer to an upgrade check (IUpgradeCallback). */
    final class UpGradeInfoRsp extends NanoMessage {
    }

    /**
     * One Android upgrade: packageType 0 full APK (fullPackageUrl), 2 APK patch, 3 Tinker patch
     * (both under patchPackageParentUrl); targetPackageMd5 is the new APK's MD5.
     */
    final class AndroidUpgradeInfo extends NanoMessage {
        public String fullPackageUrl;
        public String targetPackageMd5;
        public long upgradeVersion;
        public int packageType;
        public String patchPackageParentUrl;
        public long targetVersion;
    }
}
