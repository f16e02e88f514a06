package com.tencent.mm.model;

import java.util.concurrent.ConcurrentHashMap;

public class DataCenter {

    /**
     * Values shared by name between the parts of one screen or canvas.
     */
    public static class KeyValueSet extends ConcurrentHashMap<String, Object> {
    }
}
