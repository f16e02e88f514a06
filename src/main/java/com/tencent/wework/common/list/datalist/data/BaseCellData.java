package com.tencent.wework.common.list.datalist.data;

/** The data of a data cell, with the id that tells cells apart. */
public class BaseCellData {
    private final String id;

    public BaseCellData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
