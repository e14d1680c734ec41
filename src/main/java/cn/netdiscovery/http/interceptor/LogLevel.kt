/*
 * Four log levels, whose ordinals run from ERROR (0) to DEBUG (3).
 */
package cn.netdiscovery.http.interceptor

/**
 * 日志级别
 */
enum class LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG
}
