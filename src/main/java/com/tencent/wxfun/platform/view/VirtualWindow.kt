/*
 * Dispatches window touch events to registered touch items in each item's local coordinates. When
 * no item handles an event and the platform supports selection, it turns the gesture into a
 * selection range and passes that range to every item. Items are visited in registration order.
 * The gesture's start event is kept between calls until the next type 0 event or onDestroy.
 */
package com.tencent.wxfun.platform.view

import com.tencent.wxfun.platform.utils.Platform

class VirtualWindow {
    /**
     * Registration order is dispatch order. Loading an item twice makes it receive each event
     * twice, and dropTouchItem removes only the first entry.
     */
    private val touchItems : MutableList<IFunTouchItem> = ArrayList()
    /**
     * Latest type 0 event. While it is null, no selection can happen.
     */
    private var touchStartEvent: FunViewTouchEvent? = null

    fun onDestroy() {
        touchItems.clear()
        touchStartEvent = null
    }

    /**
     * Returns true if any item handled the event as a touch or, failing that, reported a
     * selection.
     */
    fun onTouchEvent(touchEvent: FunViewTouchEvent): Boolean {
        var handled = false
        // Every item gets the event because the call sits left of the || and is never skipped.
        for (touchItem in touchItems) {
            val rect = touchItem.rectInWindow()
            // Shift into item-local coordinates. For example, touchX 120 with rect.left 100
            // becomes 20. Each pass keeps handled true once any item has handled the event.
            handled = touchItem.onTouchEvent(FunViewTouchEvent(touchEvent.touchEventType, touchEvent.touchX - rect.left, touchEvent.touchY - rect.top)) || handled
        }

        var selected = false
        // Selection is attempted only when no item handled the event.
        if (!handled && Platform.supportViewSelect) {
            // event type 0 starts a new selection gesture
            if (touchEvent.touchEventType == 0) {
                touchStartEvent = touchEvent
            }

            // Later events in the gesture are paired with the stored start. For example, a start
            // at y 300 and a current event at y 500 are swapped below, so the y 500 event fills
            // the start slot.
            var eventForSelectStart = touchStartEvent
            var eventForSelect = touchEvent

            if (eventForSelectStart != null) {
                // the start event is always the lower one on screen
                if (eventForSelectStart.touchY < eventForSelect.touchY) {
                    val event = eventForSelectStart
                    eventForSelectStart = eventForSelect
                    eventForSelect = event
                }
                for (touchItem in touchItems) {
                    val rect = touchItem.rectInWindow()
                    // Both points are shifted into the item's coordinates the same way as plain
                    // touches. The guard above means handled is false here.
                    val select = touchItem.onTouchSelect(FunViewTouchEvent(eventForSelect.touchEventType, eventForSelect.touchX - rect.left, eventForSelect.touchY - rect.top),
                        FunViewTouchEvent(eventForSelectStart.touchEventType, eventForSelectStart.touchX - rect.left, eventForSelectStart.touchY - rect.top), handled)
                    selected = select || selected
                }
            }
        }
        return handled || selected
    }

    fun loadTouchItem(touchItem: IFunTouchItem) {
        touchItems.add(touchItem)
    }

    fun dropTouchItem(touchItem: IFunTouchItem) {
        touchItems.remove(touchItem)
    }

}
