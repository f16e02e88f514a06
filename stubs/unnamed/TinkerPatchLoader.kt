// Stand-in for the Tinker hot-patch loader, which the build cannot have: a patch is accepted (not
// loaded into the runtime) when its file under the app's files folder has the given MD5.
package unnamed

import android.content.Context
import java.io.File
import java.security.MessageDigest

class TinkerPatchLoader private constructor() {
    /** Accepted patches: relative path to whether loading was forced. */
    val loaded = LinkedHashMap<String, Boolean>()
    val installed = mutableListOf<String>()

    /** Loads a patch dex. */
    fun loadDex(context: Context, relativePath: String, md5: String, force: Boolean): Boolean =
        verified(context, relativePath, md5).also { if (it) loaded[relativePath] = force }

    /** Installs a patch for the next start. */
    fun install(context: Context, relativePath: String, md5: String): Boolean =
        verified(context, relativePath, md5).also { if (it) installed.add(relativePath) }

    private fun verified(context: Context, relativePath: String, md5: String): Boolean {
        val file = File(context.filesDir, relativePath)
        if (!file.isFile) return false
        val digest = MessageDigest.getInstance("MD5").digest(file.readBytes())
        return digest.joinToString("") { "%02x".format(it) }.equals(md5, ignoreCase = true)
    }

    companion object {
        @JvmField
        val INSTANCE = TinkerPatchLoader()
    }
}
