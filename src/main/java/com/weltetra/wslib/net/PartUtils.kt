package com.weltetra.wslib.net

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object PartUtils {
    /** One multipart file part named [name] per path, typed from the file name. */
    fun parts(name: String, paths: List<String>): List<MultipartBody.Part> = paths.map {
        val file = File(it)
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }
}
