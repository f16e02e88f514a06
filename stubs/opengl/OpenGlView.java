package opengl;

/*
 * Stand-in for the document renderer's GL view (the renderer is not rebuilt): a plain container
 * that the shared-document page shows while a document is shared.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OpenGlView extends FrameLayout {
    public OpenGlView(Context context) {
        super(context);
    }

    public OpenGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
