package com.tencent.wework.common.views.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/** The app's alert dialog, with an optional check box whose state the button listener can read. */
public class CustomDialog extends AlertDialog {
    private CheckBox checkBox;

    public CustomDialog(Context context) {
        super(context);
    }

    /** Adds a check box under the message. */
    public void setCheckBox(CharSequence text, boolean checked) {
        checkBox = new CheckBox(getContext());
        checkBox.setText(text);
        checkBox.setChecked(checked);
        setView(checkBox);
    }

    public boolean isChecked() {
        return checkBox != null && checkBox.isChecked();
    }

    /** The entries of a menu dialog, each with the action its click runs. */
    public static class MenuBuilder {
        final List<CharSequence> titles = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();

        public MenuBuilder addItem(CharSequence title, Runnable action) {
            titles.add(title);
            actions.add(action);
            return this;
        }

        public CharSequence[] getTitles() {
            return titles.toArray(new CharSequence[0]);
        }

        /** Runs the action of the entry at index. */
        public void onItemClicked(int index) {
            if (index >= 0 && index < actions.size() && actions.get(index) != null) {
                actions.get(index).run();
            }
        }
    }
}
