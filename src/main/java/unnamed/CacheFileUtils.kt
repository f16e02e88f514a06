package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

/** The files that the image loader (Glide) keeps of the images it has fetched. */
object CacheFileUtils {
    /** The cached file of url, or null when the image is not cached; blocks, so not on the main thread. */
    @JvmStatic
    fun getCacheFile(context: Context, url: String): File? = try {
        Glide.with(context).asFile().load(url).onlyRetrieveFromCache(true).submit().get()
    } catch (e: Exception) {
        null
    }
}
