/*
 * Defines string tags that mark a source as an Android app or an Android group.
 */
package com.tencent.wework.wedoc.tcntdoc2.collect.model

const val SOURCE_TAG_ANDROID_APP = "android_app"
const val SOURCE_TAG_ANDROID_GROUP = "android_group"
