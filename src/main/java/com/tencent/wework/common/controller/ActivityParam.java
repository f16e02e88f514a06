package com.tencent.wework.common.controller;

/** The base of the parameters that a screen is started with. */
public class ActivityParam {
}
