/*
 * Clips a view to rounded corners: an outline provider gives a rounded rectangle over the view's
 * current size, and clipping to that outline cuts the corners off.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds a view's corners: applyStyle(view, radius) clips it to corners of radius dp. */
public final class ViewStyleHelper {
    public static final ViewStyleHelper INSTANCE = new ViewStyleHelper();

    private ViewStyleHelper() {
    }

    public void applyStyle(View view, int radiusDp) {
        // Converted from dp to pixels once, at this call: 8 dp at density 2.0 gives 16 px.
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
