/*
 * Plain holder: an enable flag off by default, an activity name, a library list.
 */
package com.tencent.wework.hotload.so;

public class HotLoadSoLibIntentConfig {
    public boolean enable = false;
    public String activity;
    public String[] solist;
}
