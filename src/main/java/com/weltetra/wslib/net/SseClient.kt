/*
 * Opens Server-Sent Events streams over HttpURLConnection in two ways. connect() is a suspend call
 * that sends the JSON body, checks for HTTP 200 and returns a BufferedReader, which the caller
 * then reads and must close. get() starts a RequestTask, an AsyncTask that sends the request,
 * passes each non-empty response line to an EventSourceListener and reports completion or failure
 * when the stream ends. Both set no read timeout, so an idle stream stays open.
 */
package com.weltetra.wslib.net

import android.os.AsyncTask
import com.blankj.utilcode.util.StringUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object SseClient {

    suspend fun connect(
        url: String,
        requestBody: String? = null,
        header: Map<String, String>? = null,
        method: String = "POST",
    ): BufferedReader {
        // 建立 SSE 连接，请求方式固定为 POST
        fun createConnection(url: String, headers: Map<String, String>?): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 30000
            // A read timeout of 0 waits forever, so a quiet gap between events never times out;
            // only connecting is limited to 30 seconds.
            connection.readTimeout = 0
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Accept", "text/event-stream")
            // Custom headers are set after the defaults, so a caller's Content-Type or Accept
            // replaces them.
            headers?.forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }
            connection.doOutput = true
            return connection
        }

        val connection = createConnection(url, header)
        if (!StringUtils.isEmpty(requestBody)) {
            val outputStream = connection.outputStream
            outputStream.write(requestBody!!.toByteArray())
            outputStream.flush()
            outputStream.close()
        }
        // Reading responseCode sends the request and waits for the status. On any other status the
        // connection is dropped, and the server's reason phrase becomes the IOException message.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw IOException(connection.responseMessage)
        }
        return BufferedReader(InputStreamReader(connection.inputStream))
    }

    fun get(
        url: String,
        requestBody: String? = null,
        header: Map<String, String>? = null,
        method: String = "POST",
        listener: EventSourceListener
    ) {
        // execute() runs on AsyncTask's serial executor, so a second stream starts only after the
        // previous task's stream has ended.
        RequestTask(url, requestBody, header, method, listener).execute()
    }

    class RequestTask(
        val url: String,
        val requestBody: String?,
        val header: Map<String, String>? = null,
        val method: String = "POST",
        val listener: EventSourceListener
    ) : AsyncTask<Void, Void, String>() {
        /**
         * Set on the background thread and read in onPostExecute; when it is non-null, the
         * listener gets onFailure instead of onClosed.
         */
        private var exception: Exception? = null

        override fun doInBackground(vararg voids: Void?): String? {
            try {
                connection()
            } catch (e: Exception) {
                exception = e
            }
            return null
        }

        override fun onPostExecute(result: String?) {
            if (exception != null) {
                listener.onFailure(this, exception)
                return
            }
            listener.onClosed(this)
        }

        private fun connection() {
            val connection = createConnection()
            if (!StringUtils.isEmpty(requestBody)) {
                val outputStream = connection.outputStream
                outputStream.write(requestBody!!.toByteArray())
                outputStream.flush()
                outputStream.close()
            }
            // onOpen, onEvent and the non-200 onFailure run on the background thread, while
            // onClosed and the exception path run on the main thread through onPostExecute. onOpen
            // fires before the status is known.
            listener.onOpen(this)
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val stream = connection.inputStream
                processSseStream(stream)
                stream.close()
            } else {
                // The error body becomes the failure message. No exception is stored on this path,
                // so onPostExecute still calls onClosed afterwards.
                val data = (connection.errorStream?.bufferedReader()?.use { it.readText() } ?: "")
                listener.onFailure(this, java.lang.Exception(data))
            }
        }

        private fun createConnection(): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 30000
            connection.readTimeout = 0
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Accept", "text/event-stream")
            header.orEmpty().forEach { (key, value) ->
                connection.setRequestProperty(key, value)
            }
            connection.doOutput = true
            return connection
        }

        // 逐行读取事件流，跳过空行
        private fun processSseStream(inputStream: InputStream) {
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                if (line!!.isEmpty()) continue
                // Lines are passed on raw, with any "data:" or "event:" prefix intact; the loop
                // ends when the server closes the stream.
                listener.onEvent(this, line!!)
            }
        }
    }

    /**
     * Every callback is a no-op by default, so a listener overrides only the ones it needs.
     */
    abstract class EventSourceListener {
        open fun onOpen(task: RequestTask) {
        }

        open fun onClosed(task: RequestTask) {
        }

        open fun onEvent(task: RequestTask, data: String) {
        }

        open fun onFailure(task: RequestTask, t: Throwable?) {
        }
    }

}
