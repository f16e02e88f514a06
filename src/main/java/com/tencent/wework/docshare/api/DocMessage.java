/*
 * Holds the data of a shared document message: title, body content, id, type, lock flag, thumbnail
 * URLs and table cells with their size. It also works out what to display.
 * getDisplayTitleAndSummary falls back to the first content line when no title is set.
 * getCompatibleTitleAndSummary builds on that result and fills an empty title or an empty summary
 * with a localized placeholder string.
 */
package com.tencent.wework.docshare.api;

import com.tencent.wework.R;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.List;

public class DocMessage {
    /**
     * Title and content start empty but their setters accept null, so readers pass them through
     * StringUtil.nullToEmpty.
     */
    private String title = "";
    private String content = "";
    private String docId;
    private int type;
    private boolean locked = false;
    private List<String> thumbUrlList; // 文档图片列表
    private List<String> tableData; // 表格数据
    /**
     * rowCount and columnCount are stored separately from tableData and are not checked against
     * its size.
     */
    private int rowCount;
    private int columnCount;

    public DocMessage() {
    }

    /**
     * Only one placeholder is ever applied. When the title is empty and thumbnails exist, the
     * title becomes the image string and the summary is returned as is, even if empty. Otherwise
     * an empty summary becomes the picture string.
     */
    public String[] getCompatibleTitleAndSummary() {
        String[] str = getDisplayTitleAndSummary();
        String newTitle = str[0];
        String summary = str[1];

        if (newTitle.length() == 0 && WwUtil.sizeOf(thumbUrlList) > 0) {
            newTitle = WwUtil.getString(R.string.conversation_summary_image);
            return new String[]{newTitle, summary};
        }

        if (summary.length() == 0) {
            summary = WwUtil.getString(R.string.common_text_pic);
            return new String[]{newTitle, summary};
        }

        return new String[]{newTitle, summary};
    }

    /**
     * With a non-empty title, the summary is the whole content. With an empty title, the content
     * splits at its first newline. For example, content "Plan\nStep one\nStep two" gives title
     * "Plan" and summary "Step one\nStep two". Content "Plan" with no newline gives title "Plan"
     * and summary "".
     */
    public String[] getDisplayTitleAndSummary() {
        String newTitle = StringUtil.nullToEmpty(getTitle());
        String newContent = StringUtil.nullToEmpty(getContent());

        if (newTitle.length() == 0) {
            int pos = newContent.indexOf("\n");
            if (pos != -1) {
                // Only the first newline is used, so any later lines stay in the summary with
                // their own line breaks.
                newTitle = newContent.substring(0, pos);
                newContent = newContent.substring(pos + 1);
            } else {
                newTitle = newContent;
                newContent = "";
            }
        }

        String summary = newContent;
        return new String[]{newTitle, summary};
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public List<String> getTableData() {
        return tableData;
    }

    public void setTableData(List<String> tableData) {
        this.tableData = tableData;
    }

    public List<String> getThumbUrlList() {
        return thumbUrlList;
    }

    public void setThumbUrlList(List<String> thumbUrlList) {
        this.thumbUrlList = thumbUrlList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "DocMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", docId='" + docId + '\'' +
                ", type=" + type +
                ", locked=" + locked +
                ", thumbUrlList=" + thumbUrlList +
                ", columnCount=" + columnCount +
                ", tableData=" + tableData +
                ", rowCount=" + rowCount +
                '}';
    }
}
