package com.weltetra.wslib.net

/**
 * One server answer as WsResponseConverter reads it: the raw body, the envelope's code and msg,
 * data (decrypted when it came encrypted) and whether the code means success. action tags which
 * request of a screen it answers.
 */
class ResponseWrapper {
    var responseData: String = ""
    var code: Int = -1
    var msg: String = ""
    var data: String = ""
    var success: Boolean = false
    var action: Int = 0
}
