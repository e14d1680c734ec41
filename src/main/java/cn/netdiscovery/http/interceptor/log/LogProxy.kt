/*
 * A logging sink with one method per level, each taking a tag and a nullable message.
 */
package cn.netdiscovery.http.interceptor.log

interface LogProxy {

    fun d(tag: String, msg: String?)

    fun e(tag: String, msg: String?)

    fun i(tag: String, msg: String?)

    fun w(tag: String, msg: String?)

}
