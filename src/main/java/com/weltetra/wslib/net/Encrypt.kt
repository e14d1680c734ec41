/*
 * Holds AES/CBC helpers for response and request text. decode checks RetrofitUtils.isEncrypt; when
 * it is set, the text is decrypted with the key and IV from NetConfig, and otherwise it is
 * returned as is.
 */
package com.weltetra.wslib.net

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils

object Encrypt {
    const val CipherMode = "AES/CBC/PKCS5Padding"

    /**
     * 直接返回数据，为 null 时返回空串
     */
    fun encrypt(data: String?): String {
        return data ?: ""
    }

    /**
     * 解码数据
     */
    fun decode(data: String): String {
        return if (RetrofitUtils.isEncrypt) {
            val aesKey = NetConfig.instance?.aesKey() ?: ""
            val aesIv = NetConfig.instance?.aesIv() ?: ""
            decrypt(data, aesKey, aesIv)
        } else {
            data
        }
    }

    /**
     * Expects Base64 input. The key and IV are used as their UTF-8 bytes, so their byte lengths
     * must suit AES. Empty input is returned unchanged without touching the cipher.
     */
    fun decrypt(data: String, key: String, iv: String): String {
        return if (StringUtils.isEmpty(data)) {
            data
        } else String(EncryptUtils.decryptAES(
            EncodeUtils.base64Decode(data),
            key.toByteArray(charset("UTF-8")),
            CipherMode,
            iv.toByteArray(charset("UTF-8")))!!,
            charset("UTF-8"))
    }

    private fun encryptAES(data: String): String? {
        if (StringUtils.isEmpty(data)) {
            return null
        }
        val encryptData = EncryptUtils.encryptAES(
            data.toByteArray(charset("UTF-8")),
            NetConfig.instance?.aesKey()?.toByteArray(charset("UTF-8")) ?: "".toByteArray(charset(
                "UTF-8")),
            CipherMode,
            (NetConfig.instance?.aesIv() ?: "").toByteArray(charset("UTF-8")))
        // The cipher output is Base64-encoded and then URL-encoded for use in a query or form
        // field. A null cipher result yields null.
        return if (encryptData == null) {
            null
        } else EncodeUtils.urlEncode(EncodeUtils.base64Encode2String(encryptData))
    }
}
