package com.tencent.wework.foundation.logic.search;

/** A department chain hit of a search; created by the native search and paged by SearchDepartmentChainResult. */
public class SearchedDepartmentChain {
}
