/*
 * Adapts Glide's Encoder: encode forwards each call unchanged to encodeStreamToFile, which
 * implementors write and whose result tells Glide whether the write succeeded.
 */
package unnamed

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import java.io.File

/**
 * Glide's Encoder, writing data to a file, under the method name the copies give it.
 */
interface FileEncoder : Encoder<Any> {
    fun encodeStreamToFile(`object`: Any?, file: File, options: Options): Boolean

    override fun encode(data: Any, file: File, options: Options): Boolean = encodeStreamToFile(data, file, options)
}
