package com.tencent.wecomponent;

/** A service interface that MK hands out; @ImplApi on it names the implementation. */
public interface IApi {
}
