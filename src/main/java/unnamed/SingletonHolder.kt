package unnamed

object SingletonHolder {
    /**
     * Empty body; a call has no effect beyond initializing this object.
     */
    fun noOp() {}
}
