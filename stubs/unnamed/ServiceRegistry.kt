// Stand-in for the meeting SDK's service registry, which the build cannot have: service 0 is the
// internal service, whose proxy in this one-process stand-in is the service itself.
package unnamed

import com.tencent.wemeet.tmsdk.impl.InternalServiceImpl

object ServiceRegistry {
    private val services = mapOf<Int, Any>(0 to InternalServiceImpl())

    fun getServiceImpl(id: Int): Any = services[id] ?: throw IllegalArgumentException("no service $id")

    fun getServiceProxy(id: Int): Any = getServiceImpl(id)
}
