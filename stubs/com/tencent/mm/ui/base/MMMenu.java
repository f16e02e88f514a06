// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: a page's menu, a list of items.
package com.tencent.mm.ui.base;

import java.util.ArrayList;
import java.util.List;

public class MMMenu {
    private final List<MMMenuItem> mItems = new ArrayList<>();

    public MMMenuItem add(int id, CharSequence title) {
        MMMenuItem item = new MMMenuItem(id, title);
        mItems.add(item);
        return item;
    }

    public List<MMMenuItem> getItems() {
        return mItems;
    }
}
