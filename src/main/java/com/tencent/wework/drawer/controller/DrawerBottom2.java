/*
 * DrawerBottom variant whose meeting-event override sends each event on to EventDispatcher.
 */
package com.tencent.wework.drawer.controller;

import unnamed.EventDispatcher;
import unnamed.MeetingEvent;

public class DrawerBottom2 extends DrawerBottom {
    @Override
    public void onTPFEvent(MeetingEvent event) {
        EventDispatcher.dispatch(this, event);
    }
}
