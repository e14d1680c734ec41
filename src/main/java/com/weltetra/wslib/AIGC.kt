/*
 * Marks content as AI-generated. For text, the JSON of the metadata is turned into UTF-8 bits and
 * appended as invisible zero-width characters, one character per bit. extractWatermark reads the
 * trailing run of those characters back into a string. For images, an EXIF image-description tag
 * is written: "AIGC" followed by JSON naming the provider and content id. The tag is skipped when
 * the description already holds "AIGC". Both paths take their values from AIGCMetaData defaults,
 * which read NetConfig and the current time.
 */
package com.weltetra.wslib

import androidx.collection.ArrayMap
import androidx.exifinterface.media.ExifInterface
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.NetConfig
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.IOException

object AIGC {
	private const val ZERO_WIDTH_SPACE: Char = '\u200B'   // 零宽空格 代表 0
	private const val ZERO_WIDTH_NONJOINER: Char = '\u200C'  // 零宽非连接符 代表 1

	// 将字节转换为二进制字符串（补零到8位）
	private fun Byte.toPaddedBinary(): String {
		// toUByte keeps bytes of multi-byte UTF-8 characters from sign-extending. For example, -61
		// becomes 195, which gives "11000011" instead of a 32-bit string.
		val unsignedByte = this.toUByte().toInt()
		return Integer.toBinaryString(unsignedByte).padStart(8, '0')
	}

	// 将二进制字符串转换为带零宽字符的水印
	@Throws(IOException::class)
	fun embedWatermark(originalText: String, secretInfo: String): String {
		// Both separators are empty, so the bits are concatenated directly. For example, "A"
		// (0x41) gives "01000001", which becomes eight zero-width characters.
		val binaryString = secretInfo
			.toByteArray(Charsets.UTF_8)
			.withIndex()
			.joinToString(separator = "") { (index, byte) ->
				val separator = if (index > 0) "" else ""
				separator + byte.toPaddedBinary()
			} + ""

		// 将二进制转换为零宽字符
		val watermark = binaryString.fold(StringBuilder()) { acc, bit ->
			acc.append(
				when (bit) {
					'0' -> ZERO_WIDTH_SPACE
					else -> ZERO_WIDTH_NONJOINER
				}
			)
		}.toString()

		// 将水印插入到原始文本末尾（不可见）
		return originalText + watermark
	}

	// 从带水印的文本中提取隐藏信息
	//--------------------------------------------------------
	// 解码水印文本（移除非二进制字符）
	//--------------------------------------------------------
	fun extractWatermark(watermarkedText: String): String? {

		// 2. 直接通过 fold 提取二进制位
		val bits = watermarkedText
			.reversed()  // 从后向前遍历
			.takeWhile { it == ZERO_WIDTH_SPACE || it == ZERO_WIDTH_NONJOINER }
			.fold(StringBuilder()) { acc, char ->
				acc.append(
					when (char) {
						ZERO_WIDTH_SPACE -> '0'
						ZERO_WIDTH_NONJOINER -> '1'
						else -> return@fold acc  // 避免崩溃
					}
				)
			}.reverse().toString()
		// Returns null when the text does not end in any zero-width character.
		if (bits.isEmpty()) return null

		// Any failure while turning the bits into bytes returns null after printing the stack
		// trace.
		return try {
			// 3. 确保二进制长度是8的倍数
			val paddedBinary = bits.padEnd((bits.length + 7) / 8 * 8, '0')
			paddedBinary.chunked(8)
				.map { it.toInt(2).toByte() }
				.toByteArray()
				.toString(Charsets.UTF_8)
		} catch (e: Exception) {
			e.printStackTrace()
			null
		}
	}

	// region 图片
	fun image(file: File) {
		try {
			val ei = ExifInterface(file.absolutePath)
			val user = ei.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
			// Checking for the "AIGC" marker keeps repeated calls from rewriting an already tagged
			// image.
			if (user == null || !user.contains("AIGC")) {
				val data = AIGCMetaData()
				val aigc = ArrayMap<String, Any?>().apply {
					put("Label", 1)
					put("ContentProducer", data.serviceProvider)
					put("ProduceID", data.contentID)
					put("ReservedCode1", "")
					put("ContentPropagator", data.serviceProvider)
					put("PropagateID", data.contentID)
					put("ReservedCode2", "")
				}
				ei.setAttribute(
					ExifInterface.TAG_IMAGE_DESCRIPTION,
					"AIGC" + JUtils.GSON().toJson(aigc)
				)
				// Writes the tag back into the file; an IOException from reading or saving is
				// silently ignored.
				ei.saveAttributes()
			}
		} catch (_: IOException) {
		}
	}

	// endregion

	// region 文字
	@Throws(IOException::class)
	fun text(text: String): String {
		// Embeds the full metadata JSON, time and label included, as the hidden watermark.
		val data = AIGCMetaData()
		val meta = JUtils.GSON().toJson(data)
		return embedWatermark(text, meta)
	}
	// endregion

	//---------------------------------------------------------------------------------------------
	data class AIGCMetaData(
		val serviceProvider: String = NetConfig.instance?.appId().toString(),//服务提供者
		val contentID: String = NetConfig.instance?.channelId() ?: "",//内容编号
		val time: String = TimeUtils.getNowMills().let { it ->
			TimeUtils.millis2String(it, "yyyy-MM-dd EEEE HH:mm:ss")
		},//时间
		val label: String = "AIGC",//类型
	)
}
