/*
 * Response envelope where code 0 or 200 counts as success.
 */
package com.weltetra.wslib.net

data class NetResult<T> (val code: Int, val msg: String, val data: T) {
    fun isSuccess(): Boolean {
        return code == 0 || code == 200;
    }
}
