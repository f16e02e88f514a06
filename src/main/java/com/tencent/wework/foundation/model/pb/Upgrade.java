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
        @Tag(1) public String fullPackageUrl;
        @Tag(2) public String targetPackageMd5;
        @Tag(3) public long upgradeVersion;
        @Tag(4) public int packageType;
        @Tag(5) public String patchPackageParentUrl;
        @Tag(6) public long targetVersion;
    }
}
