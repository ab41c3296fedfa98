// Stand-in for the copied Picasso image loader (Picasso, Dispatcher, LruCache, Stats, downloader,
// RequestCreator under other names); Picasso is not served here, so the request is handed to Glide.
package imageload

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.ExecutorService

class ImageFetcher(val context: Context)

class ImageCache(val context: Context)

class ImageExecutorService

class ImageStats(val cache: ImageCache)

class ImageDispatcher(
    val context: Context, val executor: Any?, val handler: Handler,
    val downloader: ImageFetcher, val cache: ImageCache, val stats: ImageStats
)

class ImageLoader(
    val context: Context, val dispatcher: ImageDispatcher, val cache: ImageCache, listener: Any?,
    val transformer: RequestTransformer, handlers: Any?, val stats: ImageStats, config: Any?,
    indicators: Boolean, logging: Boolean
) {
    fun load(file: File) = Request(context, file)

    /** One load: a placeholder while the file decodes, then the picture in the view. */
    class Request(val context: Context, val file: File) {
        var placeholderResId = 0

        fun into(view: ImageView, callback: Any?) {
            Glide.with(context).load(file).placeholder(placeholderResId).into(view)
        }
    }

    interface RequestTransformer {
        companion object {
            @JvmField
            val IDENTITY = object : RequestTransformer {}
        }
    }

    companion object {
        @JvmField
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
