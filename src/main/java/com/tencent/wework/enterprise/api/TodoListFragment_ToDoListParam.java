package com.tencent.wework.enterprise.api;

/** Opens the to-do/calendar list from fromType, on the tab forceIndex when it is set (>= 0). */
public class TodoListFragment_ToDoListParam extends ToDoListParam {
    public int forceIndex = -1;

    public TodoListFragment_ToDoListParam(int fromType) {
        super(fromType);
    }
}
