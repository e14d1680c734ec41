package com.weltetra.wslib

import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.NetConfig

data class DoubaoRequestBody(
    val messages: List<Message>?,
    val stream: Boolean = true,
    val reasoning_effort: String = "minimal",
    val model: String = "doubao-seed-1-6-251015",
    val user: String = NetConfig.getInstance()?.userId() ?: ""
) {

    companion object {
        /**
         * Wraps content as one user message with a single text part, after a system message with
         * the instructions when [system] is given. Of the body's fields only stream comes from the
         * caller; every other field keeps its default.
         */
        fun createJson(content: String,stream: Boolean = true, system: String? = null): String {
            val body = DoubaoRequestBody(
                messages = listOfNotNull(
                    system?.let { Message("system", listOf(MessageContent(it))) },
                    Message(
                        content = listOf(
                            MessageContent(text = content)
                        )
                    )
                ),
                stream = stream
            )
            return JUtils.GSON().toJson(body)
        }
    }

    open class Content(val type: String)

    data class Message(
        val role: String? = "user",
        val content: List<Content>?
    )

    data class MessageContent(
        val text: String
    ): Content("text")

    data class ImgMessageContent(
        val image_url: String? = null
    ): Content("image_url")

    data class Thinking(
        val type: String = "disabled"
    )
}
