/*
 * Empty deprecated marker interface for paged lists; PagingData replaces it.
 */
package unnamed

@Deprecated("PagedList is deprecated and has been replaced by PagingData")
public interface PagedList<T : Any>{
}
