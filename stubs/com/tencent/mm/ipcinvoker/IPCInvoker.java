// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker). The app runs in one process, so
// a call to a process runs the task here, on this thread, as that process (MMApplicationContext
// reports its name meanwhile); the data and the result still cross a Parcel, as they would between
// processes, so a task gets a copy and never the caller's object.
package com.tencent.mm.ipcinvoker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import java.util.concurrent.Callable;

public class IPCInvoker {

    @SuppressWarnings("unchecked")
    public static <T> T marshal(T value) {
        if (!(value instanceof Parcelable)) {
            return value;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable((Parcelable) value, 0);
            parcel.setDataPosition(0);
            return (T) parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T asProcess(String process, Callable<T> work) {
        try {
            return MMApplicationContext.callAsProcess(process, work);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static <T> T newTask(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create task " + clazz.getName(), e);
        }
    }

    public static <I, O> O invokeSync(String process, I data, Class<? extends IPCSyncInvokeTask<I, O>> task) {
        return marshal(asProcess(process, () -> newTask(task).invoke(marshal(data))));
    }

    public static <I, O> void invokeAsync(String process, I data, Class<? extends IPCAsyncInvokeTask<I, O>> task, final IPCInvokeCallback<O> callback) {
        asProcess(process, () -> {
            newTask(task).invoke(marshal(data), result -> {
                if (callback != null) {
                    callback.onCallback(marshal(result));
                }
            });
            return null;
        });
    }
}
