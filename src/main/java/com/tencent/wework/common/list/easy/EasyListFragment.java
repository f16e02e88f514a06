/*
 * Shows a paged list screen built in code, with a top bar above a RecyclerView. In onViewCreated,
 * the fragment gets its view model from initViewModel, registers as its listener and asks for the
 * first page. Results come back through onDataArrived, which turns them into cells and keeps the
 * next offset and the "no more" state. Scrolling down to the bottom calls onLoadMore, which asks
 * for the next page. The flags loading and noMore stop a second request while one is running and
 * stop requests once the list is complete.
 */
package com.tencent.wework.common.list.easy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.R;
import com.tencent.wework.common.list.CellListAdapter;
import com.tencent.wework.common.list.LoadMoreDirection;
import com.tencent.wework.common.views.TopBarView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListCell;

/**
 * A list screen: a top bar over a RecyclerView of cells. On start it asks its view model for
 * refreshParam(); every page that arrives is turned into cells by createCells. With load-more on,
 * reaching the end asks for loadMoreParam() until checkNoMore says the list is complete.
 */
public abstract class EasyListFragment<P, D> extends Fragment implements EasyViewModel.Listener<D> {
    /**
     * The adapter is created with the fragment, not with its view, so the same adapter is reused
     * when the view is built again.
     */
    private final CellListAdapter adapter = new CellListAdapter();
    private final EmptyCell emptyCell = new EmptyCell();
    private final NoMoreCell noMoreCell = new NoMoreCell();
    private RecyclerView recyclerView;
    private TopBarView topBar;
    private EasyViewModel<P, D> viewModel;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean noMore;
    private Object offset;

    /**
     * The empty cell is given to the adapter once here, so every later showEmpty call displays
     * this cell.
     */
    public EasyListFragment() {
        adapter.setEmptyCell(emptyCell);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ids set on the bar and the list are how onViewCreated finds them again. The bar is
        // 48 dp high, for example 144 px at a density of 3. The list has height 0 with weight 1,
        // so it fills the rest of the screen.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TopBarView bar = new TopBarView(inflater.getContext());
        bar.setId(R.id.topBar);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.recyclerView);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The view model and its listener must exist before onDataRefresh,
        // because it skips the request when viewModel is null. initData runs before initView, so a
        // subclass can set state such as load-more first. initView attaches the adapter before the
        // first page can arrive.
        recyclerView = view.findViewById(R.id.recyclerView);
        topBar = view.findViewById(R.id.topBar);
        viewModel = initViewModel();
        viewModel.setListener(this);
        initData();
        initView(view);
        onDataRefresh();
    }

    public void initData() {
    }

    public void initView(View view) {
        // The top bar is only set up when the view has a view with the topBar id. The list is not
        // checked, so initRecyclerView needs it.
        if (topBar != null) {
            initTopBar(topBar);
        }
        initRecyclerView();
    }

    public void initTopBar(TopBarView topBarView) {
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 keeps this to downward scrolls, and canScrollVertically(1) is false only
                // at the bottom. The listener can fire many times at the bottom, so onLoadMore's
                // flags decide whether a request is sent.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    onLoadMore(LoadMoreDirection.DOWN);
                }
            }
        });
    }

    public abstract EasyViewModel<P, D> initViewModel();

    public abstract P refreshParam();

    /**
     * With this default of null, no further page is ever asked for, even when load-more is on.
     */
    public P loadMoreParam(LoadMoreDirection scrollDirection) {
        return null;
    }

    protected abstract List<? extends ListCell<?>> createCells(D data, boolean isLoadMore);

    /** The offset the next page starts from. */
    public Object getOffset(D data, boolean fromLoadMore) {
        return null;
    }

    /** Whether the list holds every page after this one arrived. */
    public boolean checkNoMore(D data, boolean fromLoadMore, LoadMoreDirection scrollDirection) {
        // With this default of true, noMore is set after the first page, so a paged subclass has
        // to override this for load-more to fire at all.
        return true;
    }

    /** Called after a refresh that gave no cells. */
    public void showEmpty(D data) {
        adapter.showEmpty();
    }

    /** Called after each page has been shown. */
    public void onDataLoaded() {
    }

    /** Loads the list again from the first page. */
    public void onDataRefresh() {
        // A null parameter means nothing is requested and the list stays as it is.
        P param = refreshParam();
        if (param != null && viewModel != null) {
            loading = true;
            viewModel.requestData(param);
        }
    }

    private void onLoadMore(LoadMoreDirection direction) {
        // A page is only asked for when load-more is on, no request is running and the last page
        // did not report the list as complete.
        if (!enableLoadMore || loading || noMore) {
            return;
        }
        P param = loadMoreParam(direction);
        if (param != null) {
            loading = true;
            viewModel.loadMore(param, offset);
        }
    }

    @Override
    public void onDataArrived(D data, boolean fromLoadMore) {
        // The flag is cleared before the view check, so a result that is dropped still leaves the
        // next request free. When there is no view, the offset and noMore are not updated.
        loading = false;
        if (getView() == null) {
            return;
        }
        // createCells may return a read-only list, so it is copied into a list of the type the
        // adapter takes.
        List<ListCell<?>> cells = new ArrayList<>(createCells(data, fromLoadMore));
        offset = getOffset(data, fromLoadMore);
        // The direction passed is always DOWN, since the scroll listener only loads downwards.
        noMore = checkNoMore(data, fromLoadMore, LoadMoreDirection.DOWN);
        if (fromLoadMore) {
            // The footer is taken out before the new page is added, so it can be added again at
            // the very end.
            adapter.getDataList().remove(noMoreCell);
            adapter.addCells(cells);
        } else if (cells.isEmpty()) {
            showEmpty(data);
        } else {
            adapter.setCells(cells, true);
        }
        // The footer is only added when load-more is on, the list is complete and this page gave
        // cells. A complete page with no cells leaves the list without the footer.
        if (enableLoadMore && noMore && !cells.isEmpty()) {
            adapter.addCells(java.util.Collections.singletonList(noMoreCell));
        }
        onDataLoaded();
    }

    @Override
    public void onDataError(int code, Object data) {
        // Only the flag is cleared, so the next scroll to the bottom tries again; no error is
        // shown.
        loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public CellListAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EasyViewModel<P, D> getViewModel() {
        return viewModel;
    }

    public EmptyCell getEmptyCell() {
        return emptyCell;
    }

    public NoMoreCell getNoMoreCell() {
        return noMoreCell;
    }
}
