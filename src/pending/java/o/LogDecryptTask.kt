/*
 * Decrypts an encrypted log file into a plaintext log in the files directory, appending to any
 * earlier output. Encrypted records may span several lines, so lines are joined until the next
 * record start. Each joined record goes through the shared device decryptor and is written as one
 * line. All errors are only printed.
 */
package o

import kotlin.Unit

import com.app.dream11.dream11.DreamApplication
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class LogDecryptTask(private val encryptedFile: File) : () -> Unit {
    override fun invoke() {
        try {
            val folder = File(DreamApplication.getInstance().applicationContext.filesDir, "Dream11UserDecryptedLog")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val filePath = DreamApplication.getInstance().applicationContext.filesDir.absolutePath + "/Dream11UserDecryptedLog"
            val file = File(filePath, "DecryptedLog.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            // use closes both streams even when decryption throws.
            BufferedReader(FileReader(encryptedFile)).use { bufferReader ->
            BufferedWriter(FileWriter(file, true)).use { writeBuff ->
            val sb = StringBuilder("")
            LineProcessor.processLines(bufferReader) { line ->
                if (LogLineParser.isRecordStart(line) && sb.isNotEmpty()) {
                    val logLine = UserLog.dataProvider.device.decrypt(sb.toString())
                    writeBuff.append(logLine)
                    writeBuff.newLine()
                    LogLineParser.clear(sb)
                }
                sb.append(line)
            }
            // The last record has no following start line, so it is written here.
            if (sb.isNotEmpty()) {
                writeBuff.append(UserLog.dataProvider.device.decrypt(sb.toString()))
                writeBuff.newLine()
            }
            bufferReader.close()
            writeBuff.close()
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
