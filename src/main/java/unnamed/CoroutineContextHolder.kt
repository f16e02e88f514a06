/*
 * Base class that meets CoroutineContextProvider with a fixed context, which defaults to the empty
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineContextHolder @JvmOverloads constructor(final override val context: CoroutineContext = EmptyCoroutineContext) :
    CoroutineContextProvider
