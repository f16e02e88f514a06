/*
 * Callback that hands over an upgrade info response message.
 */
package com.tencent.weworklocal.foundation.callback;

import com.tencent.wework.foundation.model.pb.Upgrade;

public interface IUpgradeCallback {
    void onUpgrade(Upgrade.UpGradeInfoRsp msg);
}
