package com.tencent.wxfun.json;

/** Thrown when text cannot be read as JSON. */
public class JSONException extends RuntimeException {
    public JSONException(String message) {
        super(message);
    }
}
