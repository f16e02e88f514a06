package unnamed

/** String hashing for keys and seeds that must come out the same on every run (32-bit FNV-1a over UTF-8). */
object Hash {
    @JvmStatic
    fun hashInt(text: String): Int {
        var hash = 0x811C9DC5.toInt()
        for (b in text.toByteArray(Charsets.UTF_8)) {
            hash = (hash xor (b.toInt() and 0xFF)) * 0x01000193
        }
        return hash
    }
}
