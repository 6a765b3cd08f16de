/*
 * Builds interpreters for models. Loading a SavedModel always throws. A Lite interpreter comes
 * from a model asset memory-mapped read-only, inside a lambda handed to SingleUseInterpreter,
 * which is in turn wrapped in GlobalMutexInterpreter.
 */
package dalravio.tensorflow

import android.content.Context
import java.io.FileInputStream
import java.nio.channels.FileChannel

object TfInterpreterFactory {
    fun fromSavedModel(savedModelPath: String): TfInterpreterCompat {
        throw UnsupportedOperationException("SavedModels not supported on Android")
    }

    fun buildLiteInterpreter(context: Context, assetName: String): TfInterpreterCompat {
        return GlobalMutexInterpreter(
            parent = SingleUseInterpreter(
                buildInterpreter = {
                    val assetFileDescriptor = context.assets.openFd(assetName)
                    val fis = FileInputStream(assetFileDescriptor.fileDescriptor)
                    val fileChannel = fis.channel
                    val declaredLength = assetFileDescriptor.declaredLength
                    val startOffset = assetFileDescriptor.startOffset
                    val map = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
                    TfLiteInterpreter(map).also {
                        // A mapped buffer stays valid after its channel and stream are closed, so
                        // both can be released once the interpreter holds the map.
                        assetFileDescriptor.close()
                        fileChannel.close()
                        fis.close()
                    }
                }
            )
        )
    }
}
