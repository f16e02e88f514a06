package unnamed;

import android.content.Context;

/** Makes the adapter of an app grid. */
public interface AdapterFactory {
    GridAdapter create(Context context);
}
