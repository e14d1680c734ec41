/*
 * Collects a page's url, title, load type and data through chainable setters that each return the
 * same builder, and build() passes them in that order to AgentwebAct.WebConfig; for example
 * WebBuilder.url("a").title("b").build() yields url "a", title "b", type URL and null data.
 */
package com.weltetra.wslib.ui

class WebBuilder {
    companion object {

        const val URL = 0
        const val DATA = 1
        const val ASSETS = 3

        fun url(url: String): WebBuilder {
            return WebBuilder().url(url)
        }
    }

    private var url = ""
    private var title: String? = null
    private var type = URL
    private var data: String? = null;

    fun build(): AgentwebAct.WebConfig {
        return AgentwebAct.WebConfig(url, title, type, data)
    }

    fun data(data: String): WebBuilder {
        this.data = data
        return this
    }

    fun title(title: String): WebBuilder {
        this.title = title;
        return this
    }

    fun type(type: Int): WebBuilder {
        this.type = type;
        return this
    }

    fun url(url: String): WebBuilder {
        this.url = url;
        return this
    }
}
