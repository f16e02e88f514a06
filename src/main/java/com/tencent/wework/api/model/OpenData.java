package com.tencent.wework.api.model;

/** One piece of open data that an app asks for: its type and, once answered, its value. */
public class OpenData {
    public String type;
    public String data;
}
