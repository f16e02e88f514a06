package com.tencent.wework.foundation.api.logic.search

/** One highlighted range of a search hit, created by the native search. */
class HighlightInfo
