/*
 * Reports whether any file or directory exists at the path.
 */
package fileutil

import java.io.File

object FileUtil {
    @JvmStatic
    fun isFileExists(path: String): Boolean = File(path).exists()
}
