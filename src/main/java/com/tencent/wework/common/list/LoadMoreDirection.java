package com.tencent.wework.common.list;

/** Which end of a list asked for more items. */
public enum LoadMoreDirection {
    DOWN,
    UP
}
