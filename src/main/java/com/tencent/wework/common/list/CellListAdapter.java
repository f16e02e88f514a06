/*
 * Keeps an ordered list of cells and hooks each cell's update callback, so a changed cell redraws
 * only its own row. View types are handed out lazily, one per cell class. The first cell seen of
 * each class makes the holders for every row of that class. An optional empty cell can stand as
 * the only row.
 */
package com.tencent.wework.common.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CellViewHolder;
import unnamed.ListCell;

/** A RecyclerView adapter over list cells: each cell makes and binds its own row. */
public class CellListAdapter extends RecyclerView.Adapter<CellViewHolder> {
    private final List<ListCell<?>> cells = new ArrayList<>();
    private ListCell<?> emptyCell;
    private final java.util.Map<Class<?>, Integer> viewTypes = new java.util.HashMap<>();
    /**
     * Index n holds the cell that first produced view type n.
     */
    private final java.util.List<ListCell<?>> typeMakers = new ArrayList<>();

    public List<ListCell<?>> getDataList() {
        return cells;
    }

    /** Replaces the rows; notify redraws the list. */
    public void setCells(Collection<? extends ListCell<?>> list, boolean notify) {
        // With notify false, the caller must notify the adapter, or the RecyclerView keeps showing
        // stale rows.
        cells.clear();
        if (list != null) {
            for (ListCell<?> cell : list) {
                add(cell);
            }
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void addCells(Collection<? extends ListCell<?>> list) {
        int start = cells.size();
        // Unlike setCells, this throws on a null list.
        for (ListCell<?> cell : list) {
            add(cell);
        }
        // Only the appended range is announced. For example, with 3 rows and 2 new cells, start is
        // 3 and rows 3 and 4 are inserted.
        notifyItemRangeInserted(start, cells.size() - start);
    }

    private void add(ListCell<?> cell) {
        cells.add(cell);
        cell.setOnUpdate(() -> {
            // The position is looked up when the update fires, because the cell may have moved. A
            // removed cell gives -1, and nothing is redrawn.
            int index = cells.indexOf(cell);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        });
    }

    public void setEmptyCell(ListCell<?> cell) {
        emptyCell = cell;
    }

    /** Shows only the empty cell, when there is one. */
    public void showEmpty() {
        // Skips when the empty cell already shows, which avoids a needless full redraw.
        if (emptyCell != null && !isShowingEmpty()) {
            List<ListCell<?>> list = new ArrayList<>();
            list.add(emptyCell);
            setCells(list, true);
        }
    }

    public boolean isShowingEmpty() {
        // Compares by identity, so only the empty cell object itself counts.
        return cells.size() == 1 && cells.get(0) == emptyCell;
    }

    /** One view type per cell class: rows of one class share their holders. */
    @Override
    public int getItemViewType(int position) {
        ListCell<?> cell = cells.get(position);
        Integer type = viewTypes.get(cell.getClass());
        if (type == null) {
            // A new class gets the next number: the first class seen is 0, the second is 1.
            type = typeMakers.size();
            viewTypes.put(cell.getClass(), type);
            typeMakers.add(cell);
        }
        return type;
    }

    @Override
    public CellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder comes from the first cell of this type, while binding uses the cell at each
        // position.
        return typeMakers.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CellViewHolder holder, int position) {
        cells.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return cells.size();
    }
}
