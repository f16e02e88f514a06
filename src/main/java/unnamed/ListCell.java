package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;

/**
 * One row of a cell list: it holds its data, makes its view holder and binds the data to it.
 * updateData replaces the data and asks the list to bind the row again.
 */
public abstract class ListCell<T> {
    protected T data;
    private Runnable onUpdate;

    public ListCell(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract CellViewHolder createViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(CellViewHolder holder);

    public void onRecycle() {
    }

    /** Whether this cell shows the same content as the other one (same class and equal data). */
    public boolean areContentsTheSame(ListCell<?> cell) {
        return cell != null && cell.getClass() == getClass() && Objects.equals(cell.data, data);
    }

    public CellViewHolder inflateLayout(int layoutId, ViewGroup parent) {
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void updateData(T data) {
        this.data = data;
        if (onUpdate != null) {
            onUpdate.run();
        }
    }

    /** Set by the adapter that shows this cell. */
    public void setOnUpdate(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }
}
