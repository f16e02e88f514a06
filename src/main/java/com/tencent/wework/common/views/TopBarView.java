package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.R;

/**
 * The title bar of a screen: buttons addressed by id, each with an icon and/or a text. Button 1
 * sits at the left (back), button 2 is the title, every other id goes to the right. A click on a
 * button reaches the listener with the button's id.
 */
public class TopBarView extends LinearLayout {
    public static final int BUTTON_BACK = 1;
    public static final int BUTTON_TITLE = 2;

    /** Receives clicks on the bar's buttons. */
    public interface OnButtonClickedListener {
        void onTopBarViewButtonClicked(View view, int buttonId);
    }

    public interface TopBarViewListener extends OnButtonClickedListener {
    }

    private final SparseArray<TextView> buttons = new SparseArray<>();
    private LinearLayout left;
    private LinearLayout right;
    private OnButtonClickedListener listener;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindView();
    }

    /** Builds the bar's three areas; later calls do nothing. */
    public void bindView() {
        if (left != null) {
            return;
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new LinearLayout(getContext());
        right = new LinearLayout(getContext());
        right.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TextView title = newButton(BUTTON_TITLE);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void initView() {
        bindView();
    }

    private TextView newButton(final int id) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, 0, pad, 0);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopBarViewButtonClicked(v, id);
            }
        });
        buttons.put(id, button);
        return button;
    }

    /** The button with this id, created (hidden) when it does not exist yet. */
    public TextView getButton(int id) {
        TextView button = buttons.get(id);
        if (button == null) {
            button = newButton(id);
            button.setVisibility(GONE);
            (id == BUTTON_BACK ? left : right).addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        return button;
    }

    /** Sets the icon (0 for none) and text of a button; a button with neither is hidden. */
    public TextView setButton(int id, int iconRes, CharSequence text) {
        TextView button = getButton(id);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        button.setText(text);
        boolean empty = iconRes == 0 && (text == null || text.length() == 0);
        button.setVisibility(empty && id != BUTTON_TITLE ? GONE : VISIBLE);
        return button;
    }

    public TextView setButton(int id, int iconRes, int textRes) {
        return setButton(id, iconRes, textRes == 0 ? null : getContext().getString(textRes));
    }

    /** A back button and the title. */
    public void setDefaultStyle(CharSequence title) {
        setButton(BUTTON_BACK, R.drawable.topbar_back, (CharSequence) null);
        setButton(BUTTON_TITLE, 0, title);
    }

    public void setDefaultStyle(int titleRes) {
        setDefaultStyle(getContext().getString(titleRes));
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        this.listener = listener;
    }
}
