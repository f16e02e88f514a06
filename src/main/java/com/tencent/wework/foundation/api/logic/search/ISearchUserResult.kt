package com.tencent.wework.foundation.api.logic.search

/** Paged result of a user search. */
interface ISearchUserResult<E : ISearchedUser> : ISearchResult<E>
