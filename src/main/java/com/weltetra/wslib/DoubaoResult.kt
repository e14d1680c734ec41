/*
 * Shapes a chat completion response: each choice carries both a streamed delta, with reasoning and
 * answer text apart, and a whole message.
 */
package com.weltetra.wslib

data class DoubaoResult(
    val choices: List<Choice>?,
    val created: Int,
    val id: String,
    val model: String
) {
    data class Choice(
        val delta: Delta,
        val index: Int,
        val message: Message
    )

    data class Delta(
        val content: String,
        val reasoning_content: String,
        val role: String
    )

    data class Message(
        val content: String,
        val role: String
    )
}
