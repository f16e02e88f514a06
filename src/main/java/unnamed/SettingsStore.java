/*
 * Provides one shared store, created lazily under a class-wide lock, that keeps a single value
 * through KeyedValueStore's getValue, putValue and removeValue and reports 10 from getLimit.
 */
package unnamed;

import com.tencent.wework.msg.model.KeyedValueStore;

public class SettingsStore extends KeyedValueStore {
    public static SettingsStore instance;

    public synchronized static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    @Override
    public long getLimit() {
        return 10L;
    }

    // All values of this store live under the fixed key -100.
    public float getSavedValue() {
        return super.getValue(-100L);
    }

    public void clearSavedValue() {
        super.removeValue(-100L);
    }

    public void setDefaultValue(long l) {
        // Zero and negative inputs are ignored, leaving any earlier value in place.
        if (l > 0L) {
            super.putValue(-100L, l);
        }
    }
}
