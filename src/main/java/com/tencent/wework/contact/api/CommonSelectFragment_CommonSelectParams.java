/*
 * A plain holder of public fields with no logic. Every number starts at 0, every flag at false,
 * and the title, tip and preselected array at null until a caller sets them.
 */
package com.tencent.wework.contact.api;

/** What the contact picker shows and allows: selection mode, limits, preselection and bars. */
public class CommonSelectFragment_CommonSelectParams {
    public IContactItem[] selectedItems;
    public String title;
    public int selectMode;
    public int sceneType;
    public long convId;
    public int maxCount;
    public int maxItems;
    public int selectLimit;
    public String selectLimitTip;
    public int indexDataType;
    public int multiSelectViewState;
    public boolean isMultiSelect;
    public boolean isAllowZero;
    public boolean isShowBottomBar;
    public boolean isShowHeader;
    public boolean isShowSearch;
    public boolean isShowIndex;
    public boolean isShowTitle;
    public boolean isShowSelectedBar;
    public boolean isShowCounter;
    public boolean isShowChecks;
}
