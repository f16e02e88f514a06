/*
 * Supplies the customer blacklist as contacts plus A-Z index strings, either from a local cache or
 * from a remote fetch through ContactManager. requestData first refreshes the cache from
 * ContactManager's cached blacklist. It then returns that cache, or, when the param asks for a
 * remote load, fetches the list asynchronously and passes it to applyContactList, which replaces
 * the cache and calls next. The object's init starts a limited blacklist sync once, on first
 * access.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.api.IContactItem

object CustomerBlackListRepo : BaseRepo<BlackListParam, BlackListResult>() {

    private var cachedContacts = mutableListOf<IContactItem>()
    private var cachedIndexes = arrayOf<String>()

    init {
        ContactItemFactory.getInstance().SyncBlackListLimited()
    }

    override fun requestData(
        param: BlackListParam,
        next: (BlackListResult) -> Unit,
        error: (Int, Any?) -> Unit
    ) {
        // When the manager has no cached list, the previous cachedContacts and cachedIndexes are
        // kept and returned.
        ContactManager.getInstance().cacheBlackContactList?.let { list ->
            cachedContacts = list.toMutableList()
            cachedIndexes = ContactManager.getInstance().sortByNameAndBuildAZIndex(cachedContacts)
        }

        if (param.needsRemoteLoad()) {
            ContactManager.getInstance()
                .getBlackContactList(object : ContactManager.OnGetGroupedOutContactList {
                    override fun onGetGroupedOutContactList(
                        retCode: Int,
                        fetchComplete: List<IContactItem>?,
                        limitedContacts: List<IContactItem>?
                    ) {
                        Logger3.debug("CustomerBlackListRepo", "requestData()->getBlackContactList->onGetGroupedOutContactList:", retCode, WwUtil.toLogString(fetchComplete))
                        if (retCode == 0) {
                            applyContactList(fetchComplete, next)
                        } else {
                            // A failed fetch yields an empty result instead of calling error, and
                            // it leaves the cache unchanged.
                            next(BlackListResult(mutableListOf(), arrayOf()))
                        }
                    }
                })
        } else {
            next(BlackListResult(cachedContacts, cachedIndexes))
        }
    }

    fun applyContactList(list: List<IContactItem>?, next: (BlackListResult) -> Unit) {
        // For a null list, next is never called, so the caller gets no result.
        list?.let {
            cachedContacts = it.toMutableList()
            cachedIndexes = ContactManager.getInstance().sortByNameAndBuildAZIndex(cachedContacts)
            next(BlackListResult(cachedContacts, cachedIndexes))
        }
    }

    override fun loadMoreData(
        param: BlackListParam?,
        loadMore: Any?,
        next: (BlackListResult) -> Unit,
        error: (Int, Any?) -> Unit
    ) = Unit
}
