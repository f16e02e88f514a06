// Stand-in for the IPC invoker library (com.tencent.mm.ipcinvoker). The app runs in one process, so
// a call "to" a process runs the task here; the data and the result still cross a Parcel, as they
// would between processes, so a task gets a copy and never the caller's object.
package com.tencent.mm.ipcinvoker;

import android.os.Parcel;
import android.os.Parcelable;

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

    private static <T> T newTask(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create task " + clazz.getName(), e);
        }
    }

    public static <I, O> O invokeSync(String process, I data, Class<? extends IPCSyncInvokeTask<I, O>> task) {
        return marshal(newTask(task).invoke(marshal(data)));
    }

    public static <I, O> void invokeAsync(String process, I data, Class<? extends IPCAsyncInvokeTask<I, O>> task, final IPCInvokeCallback<O> callback) {
        newTask(task).invoke(marshal(data), result -> {
            if (callback != null) {
                callback.onCallback(marshal(result));
            }
        });
    }
}
