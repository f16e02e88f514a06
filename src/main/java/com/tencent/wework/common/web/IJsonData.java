package com.tencent.wework.common.web;

/** Marks a class whose instances are written to and read from JSON (Gson). */
public interface IJsonData {
}
