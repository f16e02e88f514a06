/*
 * Adapts a list of labels to grid cells, each drawn as a centred TextView that is reused when the
 * grid passes one back in.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The cells of an app grid: one label each. */
public class GridAdapter extends BaseAdapter {
    protected final Context context;
    /**
     * The adapter's own copy of the labels, filled by setItems.
     */
    private final List<CharSequence> items = new ArrayList<>();

    public GridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends CharSequence> labels) {
        items.clear();
        // Copies the labels, so later changes to the caller's list show only after another
        // setItems.
        items.addAll(labels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView and creates one otherwise.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Set on each bind because a recycled view may come from anywhere.
        view.setGravity(Gravity.CENTER);
        view.setText(getItem(position));
        return view;
    }
}
