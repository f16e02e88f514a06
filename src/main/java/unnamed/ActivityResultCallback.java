package unnamed;

import android.content.Intent;

/** Receives the results that a SuperActivity gets; true when the result was handled. */
public interface ActivityResultCallback {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
