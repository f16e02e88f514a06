package unnamed;

import android.content.Context;

import java.io.File;

/** The app's own storage root for dumps and logs: its external files folder, else its files folder. */
public final class StorageDirectoryHelper {
    private StorageDirectoryHelper() {
    }

    public static String getRootPath() {
        Context context = ContextHolder.context;
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
