package com.tencent.wework.foundation.logic.search;

/** A department hit of a search; created by the native search and paged by SearchDepartmentResult. */
public class SearchedDepartment {
}
