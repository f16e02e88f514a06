package com.tencent.wework.api.config;

/** One rule of AppRouter: whether it takes a URL, and forwarding it (false when that failed). */
public interface AppRouteRule {
    boolean accept(String url);

    boolean forward(String url);
}
