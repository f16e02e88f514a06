/*
 * Provides the base for list cells that build their row from their own view. A subclass makes the
 * row view in createContentView, often through inflateView, and createViewHolder wraps that view
 * for the list. Two such cells count as having the same contents when their data ids are equal.
 */
package com.tencent.wework.common.list.datalist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wework.common.list.datalist.data.BaseCellData;

import unnamed.CellViewHolder;
import unnamed.ListCell;

/** A cell whose row is the view createContentView makes. */
public abstract class BaseDataCell<T extends BaseCellData> extends ListCell<T> {
    public BaseDataCell(T data) {
        super(data);
    }

    public abstract View createContentView(ViewGroup parent);

    /**
     * Passing false for attachToRoot lets the parent's layout params size the view without adding
     * the view to the parent, because the list adds rows itself.
     */
    public View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public CellViewHolder createViewHolder(ViewGroup parent) {
        return new CellViewHolder(createContentView(parent));
    }

    @Override
    public boolean areContentsTheSame(ListCell<?> cell) {
        // Only the ids are compared, so a change to any other data field does not make the list
        // treat the row as changed.
        return cell instanceof BaseDataCell && ((BaseDataCell<?>) cell).getData().getId().equals(getData().getId());
    }
}
