package com.tencent.wework.contact.api;

/** Options of the contact picker. */
public final class SelectFactoryConstant {
    private SelectFactoryConstant() {
    }

    /** What the picker's index lists. */
    public enum IndexDataType {
        Contact,
        GroupMember
    }

    /** When the bar of picked items shows. */
    public enum MultiSelectViewState {
        Hidden,
        AlwaysVisible,
        VisibleWhenSelected
    }
}
