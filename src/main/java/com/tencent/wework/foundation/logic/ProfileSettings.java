package com.tencent.wework.foundation.logic;

import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.weworklocal.foundation.api.logic.ISaasProfileSettings;
import com.tencent.weworklocal.foundation.callback.IGetSystemInfoCallback;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import java.util.NoSuchElementException;

/**
 * The settings of a profile. Each setting is one extension field of Common.GlobalItem, stored by
 * the core under the field number and handed over as a serialized GlobalItem holding that field.
 */
public class ProfileSettings extends NativeHandleHolder {
    public interface ISetValueCallback {
        void onResult(int error, String eid);
    }

    public interface IRefreshCorpInfoCallback {
        void onResult(int error, byte[] data);
    }

    public ProfileSettings(long handle) {
        mNativeHandle = handle;
    }

    public static ProfileSettings getService() {
        return Profile.getInstance().getSettings();
    }

    public boolean getBool(String key) {
        return nativeGetBool(mNativeHandle, key);
    }

    /** Throws NoSuchElementException when the core holds no value for the extension. */
    public <T> T getValue(Extension<Common.GlobalItem, T> extension) throws Exception {
        byte[] data = nativeGetValue(mNativeHandle, extension.tag >>> 3);
        if (data == null) {
            throw new NoSuchElementException("no setting " + (extension.tag >>> 3));
        }
        T value = Common.GlobalItem.parseFrom(data).getExtension(extension);
        if (value == null) {
            throw new NoSuchElementException("no setting " + (extension.tag >>> 3));
        }
        return value;
    }

    /**
     * As getValue, but a failure goes to handler (ERROR_NOT_FOUND for a missing value,
     * ERROR_UNKOWN otherwise; none when handler is null) and gives null.
     */
    public <T> T getValueNoThrow(Extension<Common.GlobalItem, T> extension, ISaasProfileSettings.IExceptionHandler handler) {
        try {
            return getValue(extension);
        } catch (Exception e) {
            if (handler != null) {
                handler.handleException(e instanceof NoSuchElementException
                        ? ISaasProfileSettings.IExceptionHandler.ERROR_NOT_FOUND
                        : ISaasProfileSettings.IExceptionHandler.ERROR_UNKOWN, e);
            }
            return null;
        }
    }

    /** As getValue, but defVal when the value is missing or unreadable. */
    public <T> T getValueNoThrow(Extension<Common.GlobalItem, T> extension, T defVal) {
        T value = getValueNoThrow(extension, (ISaasProfileSettings.IExceptionHandler) null);
        return value == null ? defVal : value;
    }

    /** As setValue; false when the core refuses the value. */
    public <T extends MessageNano> boolean setValueNoThrow(Extension<Common.GlobalItem, T> extension, T value) {
        try {
            setValue(extension, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Stores the value locally; throws IllegalStateException when the core refuses it. */
    public <T extends MessageNano> void setValue(Extension<Common.GlobalItem, T> extension, T value) throws Exception {
        if (!nativeSetValue(mNativeHandle, extension.tag >>> 3, item(extension, value))) {
            throw new IllegalStateException("setting " + (extension.tag >>> 3) + " not stored");
        }
    }

    /** Stores the value and sends it to the server; callback gets the result. */
    public <T extends MessageNano> void setValue(Extension<Common.GlobalItem, T> extension, T value, ISetValueCallback callback) {
        nativeSetValueToServer(mNativeHandle, extension.tag >>> 3, item(extension, value), callback);
    }

    /** A boolean setting; defVal when it is missing or unreadable. */
    public boolean getValueBool(Extension<Common.GlobalItem, Common.GlobalBool> key, boolean defVal) {
        Common.GlobalBool value = getValueNoThrow(key, (ISaasProfileSettings.IExceptionHandler) null);
        return value == null ? defVal : value.value;
    }

    /** Stores a boolean setting; false when it was not stored. */
    public boolean setValueBool(Extension<Common.GlobalItem, Common.GlobalBool> key, boolean value) {
        Common.GlobalBool item = new Common.GlobalBool();
        item.value = value;
        try {
            setValue(key, item);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void FetchSystemConfig(IGetSystemInfoCallback callback) {
        nativeFetchSystemConfig(mNativeHandle, callback);
    }

    public void UpdateFromServer() {
        nativeUpdateFromServer(mNativeHandle);
    }

    public void UploadToServer() {
        nativeUploadToServer(mNativeHandle);
    }

    public void refreshCorpInfo(IRefreshCorpInfoCallback callback) {
        nativeRefreshCorpInfo(mNativeHandle, callback);
    }

    private static <T extends MessageNano> byte[] item(Extension<Common.GlobalItem, T> extension, T value) {
        return MessageNano.toByteArray(new Common.GlobalItem().setExtension(extension, value));
    }

    private native boolean nativeGetBool(long handle, String key);

    private native byte[] nativeGetValue(long handle, int field);

    private native boolean nativeSetValue(long handle, int field, byte[] item);

    private native void nativeSetValueToServer(long handle, int field, byte[] item, ISetValueCallback callback);

    private native void nativeFetchSystemConfig(long handle, IGetSystemInfoCallback callback);

    private native void nativeUpdateFromServer(long handle);

    private native void nativeUploadToServer(long handle);

    private native void nativeRefreshCorpInfo(long handle, IRefreshCorpInfoCallback callback);
}
