/*
 * Downloads a request's file through the CoroutineTask stages onStart, doInBackground, onProgress
 * and onResult, and forwards each stage to one listener as START, PROGRESS, COMPLETE, ERROR or
 * CANCEL. doInBackground opens the connection, prepares folders via PathResolver and hands the
 * streams to copyStream. copyStream stops when the inherited active flag clears, then lets finish
 * delete a short file. The failed flag is set on an exception or a short copy, and it keeps
 * onResult from reporting COMPLETE.
 */
package o

import com.garmeza.feature.downloader.DownloadState
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class FileDownloadTask : CoroutineTask<DownloadRequest, String, DownloadRequest>(), Facade {

    private lateinit var rootFolder: File
    private lateinit var folder: File
    private var listener: DownloadStateListener? = null
    /**
     * Written in doInBackground and finish and read in onResult. Volatile makes the write visible
     * to whichever thread runs onResult.
     */
    @Volatile
    private var failed = false

    override fun onStart(params: DownloadRequest) {
        super.onStart(params)
        // Reset so that a failure from an earlier run of this task does not suppress COMPLETE.
        failed = false
        listener?.onStateChanged(DownloadState.START)
    }

    override fun doInBackground(request: DownloadRequest): DownloadRequest {
        var stream: FileOutputStream? = null
        var inputStream: InputStream? = null

        try {
            val url = URL(request.url())
            val urlConnection = url.openConnection()
            urlConnection.connect()

            rootFolder = PathResolver.baseDir(request.context())

            // mkdir makes only one level and creates no missing parents, so the base folder is
            // made before the request's folder.
            if (rootFolder.exists().not()) {
                rootFolder.mkdir()
            }

            folder = PathResolver.folder(
                folderName = request.folderName(),
                context = request.context()
            )

            if (folder.exists().not()) {
                folder.mkdir()
            }

            val totalLength = urlConnection.contentLength
            inputStream = BufferedInputStream(
                urlConnection.inputStream, 8192
            )

            val file = File(
                "${folder.absoluteFile}/${request.fileName()}"
            )

            stream = FileOutputStream(file)

            val output: OutputStream = stream

            copyStream(totalLength, inputStream, output, request)

            // The same request is returned on success and on failure, so only failed tells
            // onResult which one happened.
            return request
        } catch (e: Exception) {
            failed = true
            listener?.onStateChanged(
                DownloadState.ERROR, e.message
            )
        } finally {
            stream?.flush()
            stream?.close()
            inputStream?.close()
        }

        return request
    }

    fun copyStream(
        totalLength: Int,
        input: InputStream,
        output: OutputStream,
        request: DownloadRequest
    ) {
        val buffer = ByteArray(1024)
        var count: Int
        var total = 0L
        var progressPercent = 0

        // active is checked after each read, so a chunk read after cancellation is dropped
        // unwritten.
        while (input.read(buffer).also { count = it } != -1 &&
            active.get() == true
        ) {
            total += count.toLong()

            // Integer percent of contentLength, e.g. 4096 of 8192 bytes gives 50. A response of
            // unknown length (-1) reports no progress.
            if (totalLength > 0) {
                progressPercent = ((total * 100) / totalLength).toInt()

                publishProgress(progressPercent.toString())
            }

            output.write(buffer, 0, count)
        }
        // Of unknown length, a copy that read to the end is whole.
        if (totalLength <= 0 && active.get() == true) progressPercent = 100

        finish(progressPercent, request)
    }

    fun finish(
        progressPercent: Int,
        request: DownloadRequest
    ) {
        // A copy that ended short, whether by cancellation or an early end of stream, lands here.
        // For example, stopping at 37 percent removes the partial file.
        if (progressPercent != 100) {
            val file = PathResolver.file(
                folderName = request.folderName(),
                fileName = request.fileName(),
                context = request.context()
            )

            file.delete()

            failed = true
            listener?.onStateChanged(DownloadState.CANCEL)
        }
    }

    override fun onProgress(msg: String) {
        super.onProgress(msg)
        listener?.onStateChanged(DownloadState.PROGRESS, msg)
    }

    override fun onResult(obj: DownloadRequest) {
        super.onResult(obj)
        if (!failed) listener?.onStateChanged(DownloadState.COMPLETE)
        // cancel() follows every result, successful or not.
        cancel()
    }

    override fun cancelAll() {
        // The task runs a single request, so cancelling the task stops that download.
        cancel()
    }

    override fun start(
        downloadRequest: DownloadRequest,
        updater: DownloadStateListener
    ) {
        listener = updater
        execute(downloadRequest)
    }
}
