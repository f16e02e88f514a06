/*
 * Declares SaaS profile settings access: fetching system config, syncing with the server, and
 * typed reads and writes of Common.GlobalItem values. Each value is addressed by a protobuf nano
 * Extension. Reads come in a form that throws and a form that takes a handler, and writes come in
 * a form that throws and a form that takes a callback. Holder supplies one shared
 * ProfileSettingsApiImplSaas, created when Holder is first initialised.
 */
package com.tencent.weworklocal.foundation.api.logic;

import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback;
import com.tencent.weworklocal.foundation.impl.logic.ProfileSettingsApiImplSaas;

public interface ISaasProfileSettings {

    void FetchSystemConfig(IGetSystemInfoCallback callback);

    void UpdateFromServer();

    void UploadToServer();

    boolean getBool(String key);

    <T> T getValue(Extension<Common.GlobalItem, T> ext) throws Exception;

    <T> T getValueNoThrow(Extension<Common.GlobalItem, T> ext, IExceptionHandler handler);

    <T extends MessageNano> void setValue(Extension<Common.GlobalItem, T> ext, T value) throws Exception;


    <T extends MessageNano> void setValue(Extension<Common.GlobalItem, T> ext, T value,
                                          ICommonStringCallback callback);

    void refreshCorpInfo(ICommonResultDataCallback callback);

    /**
     * Handler taken by getValueNoThrow in place of a thrown exception. The constants below are the
     * error codes it receives, with 0 standing for an unknown cause.
     */
    public static interface IExceptionHandler {
        public final static int ERROR_NOT_FOUND = 1000;
        public final static int ERROR_CMD_CONFLICTED = 1001;
        public final static int ERROR_UNKOWN = 0;

        void handleException(int errcode, Exception extra);
    }

    class Holder {
        private static final ProfileSettingsApiImplSaas INSTANCE = new ProfileSettingsApiImplSaas();

        public static ProfileSettingsApiImplSaas getInstance() {
            return INSTANCE;
        }
    }
}
