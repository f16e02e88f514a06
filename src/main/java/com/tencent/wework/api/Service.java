package com.tencent.wework.api;

/** A plugin service that API registers; of two under one name the higher priority wins. */
public interface Service {
    int getPriority();
}
