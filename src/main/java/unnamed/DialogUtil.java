/*
 * Builds and shows the app's dialogs through three paths: build for the CustomDialog with a title,
 * a message and up to two buttons, a platform item list for plain entries and menus, and a
 * single-choice list for options. The other show methods pass their arguments straight into one of
 * these. A null or empty title, message or button text leaves that part out. The order of listener
 * call and dismiss differs by path, so check the path before moving code that reads dialog state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.tencent.wework.common.views.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows the app's dialogs. Buttons with no text are left out; a click on a button or an entry goes
 * to the listener with the button (DialogInterface.BUTTON_*) or the entry index, then closes the
 * dialog.
 */
public final class DialogUtil {
    /**
     * Only static helpers; never instantiated.
     */
    private DialogUtil() {
    }

    /** An entry of an option dialog. */
    public interface Option {
        /**
         * The label shown for this entry in showOptionDialog.
         */
        CharSequence getText();

        /**
         * Compared with selectedValue in showOptionDialog to choose the entry that starts checked.
         */
        int getValue();
    }

    public interface OnOptionSelected<T extends Option> {
        /**
         * Runs after the option dialog has been dismissed.
         */
        void onSelected(T option);
    }

    /** The entries of an options menu, by title. */
    public static class Options {
        /**
         * Keeps insertion order, and add accepts duplicates.
         */
        private final List<Item> items = new ArrayList<>();

        public static class Item {
            public final String title;

            public Item(String title) {
                this.title = title;
            }

            @Override
            public boolean equals(Object o) {
                // Equality is by title alone, and TextUtils.equals counts two null titles as
                // equal; filterItems relies on this through retainAll.
                return o instanceof Item && TextUtils.equals(title, ((Item) o).title);
            }

            @Override
            public int hashCode() {
                // Matches equals: a null title hashes to 0, and equal titles give equal hashes.
                return title == null ? 0 : title.hashCode();
            }
        }

        public Options add(Item item) {
            items.add(item);
            // Returns this so that calls to add can be chained.
            return this;
        }

        public List<Item> getItems() {
            // Returns the live list, so changes made through it change these options.
            return items;
        }

        /** Keeps only the entries whose titles are among the accepted ones; null keeps all. */
        public void filterItems(Collection<Item> accepted) {
            if (accepted != null) {
                // retainAll keeps an entry when any accepted item has the same title. For example,
                // entries "Copy", "Delete", "Copy" with accepted {"Copy"} leave "Copy", "Copy". An
                // empty collection removes every entry.
                items.retainAll(accepted);
            }
        }
    }

    /**
     * Returns the shown dialog so that the caller can dismiss it or query it later.
     */
    public static CustomDialog showDialog(Context context, String title, CharSequence message, String positive,
                                          String negative, DialogInterface.OnClickListener listener) {
        CustomDialog dialog = build(context, title, message, positive, negative, listener);
        dialog.show();
        return dialog;
    }

    /**
     * Builds without showing, so showCheckDialog can add its check box before show.
     */
    private static CustomDialog build(Context context, String title, CharSequence message, String positive,
                                      String negative, DialogInterface.OnClickListener listener) {
        CustomDialog dialog = new CustomDialog(context);
        // TextUtils.isEmpty treats null and "" alike, so both leave the title unset.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
        }
        // Both buttons share this one wrapper, and which tells them apart as BUTTON_POSITIVE or
        // BUTTON_NEGATIVE. The caller's listener runs before dismiss, so it can still read the
        // dialog's state, such as isChecked.
        DialogInterface.OnClickListener l = (d, which) -> {
            if (listener != null) {
                listener.onClick(d, which);
            }
            // Dismisses even with a null listener, so any button click closes the dialog.
            d.dismiss();
        };
        // When both button texts are empty, the dialog has no buttons at all.
        if (!TextUtils.isEmpty(positive)) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, l);
        }
        if (!TextUtils.isEmpty(negative)) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, l);
        }
        return dialog;
    }

    /**
     * The same as showDialog with the same arguments; showConfirmDialog, showAlert and
     * showMessageWithListener below behave the same way.
     */
    public static CustomDialog showConfirm(Context context, String title, CharSequence message, String positive,
                                           String negative, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, positive, negative, listener);
    }

    public static CustomDialog showConfirmDialog(Context context, String title, CharSequence message, String positive,
                                                 String negative, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, positive, negative, listener);
    }

    public static CustomDialog showAlert(Context context, String title, CharSequence message, String positive,
                                         String negative, DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, positive, negative, listener);
    }

    /**
     * With no listener, a click on either button only closes the dialog.
     */
    public static CustomDialog showMessage(Context context, String title, CharSequence message, String positive,
                                           String negative) {
        return showDialog(context, title, message, positive, negative, null);
    }

    public static CustomDialog showMessageWithListener(Context context, String title, CharSequence message,
                                                       String positive, String negative,
                                                       DialogInterface.OnClickListener listener) {
        return showDialog(context, title, message, positive, negative, listener);
    }

    /** A dialog with a check box; the listener reads its state through CustomDialog.isChecked(). */
    public static CustomDialog showCheckDialog(Context context, String title, CharSequence checkText, String positive,
                                               String negative, boolean checked, boolean cancelable,
                                               DialogInterface.OnClickListener listener) {
        // Passes a null message, so no message is set and the check box carries the text.
        CustomDialog dialog = build(context, title, null, positive, negative, listener);
        dialog.setCheckBox(checkText, checked);
        // When cancelable is false, back and outside touches do not close the dialog, so only a
        // button closes it.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /** A list of entries; the listener gets the index of the one clicked. */
    public static AlertDialog showListDialog(Context context, String title, List<? extends CharSequence> entries,
                                             DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The index given to the listener is the entry's position in entries, because toArray
        // keeps the list order.
        builder.setItems(entries.toArray(new CharSequence[0]), (d, which) -> {
            if (listener != null) {
                listener.onClick(d, which);
            }
            // As with the buttons, dismiss comes after the listener.
            d.dismiss();
        });
        // Builder.show creates the dialog, shows it and returns it.
        return builder.show();
    }

    /**
     * The same as showListDialog; actionPopupView below is too.
     */
    public static AlertDialog showList(Context context, String title, List<? extends CharSequence> entries,
                                       DialogInterface.OnClickListener listener) {
        return showListDialog(context, title, entries, listener);
    }

    public static AlertDialog actionPopupView(Context context, String title, List<? extends CharSequence> entries,
                                              DialogInterface.OnClickListener listener) {
        return showListDialog(context, title, entries, listener);
    }

    /** A list of the builder's entries; a click runs the entry's action. */
    public static AlertDialog showMenuDialog(Context context, String title, CustomDialog.MenuBuilder builder) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            b.setTitle(title);
        }
        // The order of getTitles gives the indexes that onItemClicked receives.
        b.setItems(builder.getTitles(), (d, which) -> {
            // Here dismiss comes before the action, unlike the button and list dialogs.
            d.dismiss();
            builder.onItemClicked(which);
        });
        return b.show();
    }

    /**
     * A single-choice list of the options, the one with the selected value checked. The callback
     * gets the option picked. The icon resource is not shown by the platform list.
     */
    public static <T extends Option> AlertDialog showOptionDialog(Context context, String title, List<T> options,
                                                                  boolean cancelable, int selectedValue, int iconRes,
                                                                  OnOptionSelected<T> callback) {
        // The labels keep the order of options, so which in the click handler indexes options
        // directly.
        CharSequence[] labels = new CharSequence[options.size()];
        // -1 leaves no entry checked when no value matches.
        int checked = -1;
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).getText();
            // The loop does not stop at the first match, so the last match wins. For example,
            // values 1, 2, 2 with selectedValue 2 check index 2.
            if (options.get(i).getValue() == selectedValue) {
                checked = i;
            }
        }
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            b.setTitle(title);
        }
        b.setCancelable(cancelable);
        b.setSingleChoiceItems(labels, checked, (d, which) -> {
            // There is no confirm button: a tap both dismisses the dialog and picks the option.
            d.dismiss();
            if (callback != null) {
                callback.onSelected(options.get(which));
            }
        });
        return b.show();
    }
}
