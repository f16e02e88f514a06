package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

/** Null-safe view helpers: visibility, margins, padding, sizes and layout callbacks. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Called with the view's size after each layout pass that gives it a new size. */
    public interface LayoutListener {
        void onLayout(int width, int height);
    }

    public static void setVisible(View view) {
        setVisible(view, true);
    }

    /** VISIBLE when true, GONE when false. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    public static void showView(View view) {
        setVisible(view, true);
    }

    public static void hide(View view) {
        setVisible(view, false);
    }

    public static void setGone(View view) {
        setVisible(view, false);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean hasContent(ViewGroup group) {
        return group != null && group.getChildCount() > 0;
    }

    public static void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** Sets the margins; -1 keeps a margin as it is. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left == -1 ? lp.leftMargin : left, top == -1 ? lp.topMargin : top,
                right == -1 ? lp.rightMargin : right, bottom == -1 ? lp.bottomMargin : bottom);
        view.setLayoutParams(lp);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    public static void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /** The laid-out height; with measure set, a view not laid out yet is measured first. */
    public static int getLayoutHeight(View view, int measure) {
        if (view == null) {
            return 0;
        }
        if (view.getHeight() == 0 && measure != 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return view.getMeasuredHeight();
        }
        return view.getHeight();
    }

    /** Width of the view's text in its paint, plus extra. */
    public static int measureTextWidth(TextView view, int extra) {
        if (view == null || view.getText() == null) {
            return extra;
        }
        return (int) Math.ceil(view.getPaint().measureText(view.getText().toString())) + extra;
    }

    public static int getLineCount(TextView view) {
        return view == null ? 0 : view.getLineCount();
    }

    /**
     * Calls the listener after layout passes that change the view's size, so that a listener that
     * lays the view out again settles; with once, only after the first.
     */
    public static void addLayoutListener(final View view, final boolean once, final LayoutListener listener) {
        if (view == null || listener == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int width = -1;
            private int height = -1;

            @Override
            public void onGlobalLayout() {
                if (view.getWidth() == width && view.getHeight() == height) {
                    return;
                }
                width = view.getWidth();
                height = view.getHeight();
                if (once) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                listener.onLayout(view.getWidth(), view.getHeight());
            }
        });
    }

    public static void setLayoutListener(View view, boolean once, LayoutListener listener) {
        addLayoutListener(view, once, listener);
    }

    /** A click listener that ignores clicks coming within intervalMs of the last one it passed. */
    public static void setDebouncedClick(View view, final View.OnClickListener listener, final long intervalMs) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (now - last >= intervalMs) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Inflates the layout into the container under root, just after the anchor view when the
     * container holds it, else at the end. Returns the new view, or null for no layout.
     */
    public static View attachBottomLayout(View root, int containerId, int anchorId, int layoutId) {
        if (root == null || layoutId == 0) {
            return null;
        }
        ViewGroup container = root.findViewById(containerId);
        if (container == null) {
            return null;
        }
        View bottom = LayoutInflater.from(root.getContext()).inflate(layoutId, container, false);
        View anchor = container.findViewById(anchorId);
        int index = anchor != null && anchor.getParent() == container ? container.indexOfChild(anchor) + 1 : -1;
        container.addView(bottom, index);
        return bottom;
    }

    /** Shows the top bar, padded to sit below the status bar. */
    public static void setUpTopBar(View topBar) {
        if (topBar != null) {
            topBar.setVisibility(View.VISIBLE);
            topBar.setPadding(topBar.getPaddingLeft(), WwUtil.getStatusBarHeight(), topBar.getPaddingRight(), topBar.getPaddingBottom());
        }
    }

    /** Shows the button and makes it take clicks. */
    public static void setUpButton(View button) {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            button.setClickable(true);
        }
    }
}
