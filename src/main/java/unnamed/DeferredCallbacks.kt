package unnamed

import org.jdeferred.DoneCallback
import org.jdeferred.FailCallback

/** The jdeferred callbacks under the names the upgrade downloaders use. */
typealias OnFailListener = FailCallback<Any?>
typealias OnDoneListener = DoneCallback<Any?>
typealias FailListener<F> = FailCallback<F>
typealias DoneListener<D> = DoneCallback<D>
