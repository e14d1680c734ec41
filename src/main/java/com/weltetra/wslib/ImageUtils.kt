/*
 * Prepares local image files for use. One routine turns a file path into a size-limited Base64
 * data URI; the other decodes a file and rotates it upright according to its EXIF orientation.
 * Both catch any exception, print it and return null.
 */
package com.weltetra.wslib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File

object ImageUtils {
    /**
     * 对base64编码后的图片进行压缩
     * @param max Int 图片大小范围 10M = 10 * 1024 * 1024
     * @param minRatio Float 宽/高<1/3，裁成1/3
     * @param maxRatio Float 宽/高>3，裁成3
     * @param format Bitmap.CompressFormat
     */
    fun String.compressBase64(
        max: Int = 10 * 1024 * 1024,
        minRatio: Float = 0.33334f,
        maxRatio: Float = 3f,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    ): String? {
        // The receiver string is a file path, not Base64 data; the image is decoded from disk.
        return try {
            var bitmap = BitmapFactory.decodeFile(this)
            // 检查图片尺寸
            if (bitmap == null) {
                Log.e("imageToBase64", "图片无法读取")
                return null
            }
            val originalWidth = bitmap.width.toFloat()
            val originalHeight = bitmap.height.toFloat()
            if (originalWidth <= 14 || originalHeight <= 14) {
                Log.e("imageToBase64", "图片宽高必须 > 14px")
                return null
            }
            // 计算当前比例
            val currentRatio = originalWidth / originalHeight
            // 如果比例小于1/3，裁剪成1/3比例
            if (currentRatio <= minRatio) {
                // Keeps the full width and cuts the height to width/minRatio, centred: a 300x1200
                // image has ratio 0.25, so newHeight is about 900 (899 after truncation) and
                // yOffset is 150.
                val newHeight = originalWidth / minRatio
                val yOffset = ((originalHeight - newHeight) / 2).toInt()
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0, yOffset,
                    originalWidth.toInt(),
                    newHeight.toInt()
                )
            } else if (currentRatio >= maxRatio) {
                // 如果比例大于3，裁剪成3:1
                val newWidth = originalHeight * maxRatio
                // Example: 4000x1000 gives ratio 4, so newWidth is 3000 and xOffset is 500, which
                // keeps the middle 3:1 strip.
                val xOffset = ((originalWidth - newWidth) / 2).toInt()
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    xOffset, 0,
                    newWidth.toInt(),
                    originalHeight.toInt()
                )
            }
            // 压缩 Bitmap（目标大小 < max）
            val outputStream = ByteArrayOutputStream()
            var quality = 100
            bitmap.compress(format, quality, outputStream)
            // Quality drops by 10 on each pass, down to 10; if the output is still above max at
            // quality 10, that result is returned anyway.
            while (outputStream.size() > max && quality > 10) {
                outputStream.reset()
                quality -= 10
                bitmap.compress(format, quality, outputStream)
            }
            // NO_WRAP keeps the Base64 on one line so it can sit inside a data URI.
            val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
            // 返回 Base64 编码字符串
            val prefix = if (Bitmap.CompressFormat.JPEG == format) "data:image/jpeg" else "data:image/png"
            "${prefix};base64," +base64
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun imageToBitmap(file: File): Bitmap? {
        try {
            // 读取图片的EXIF信息
            val exifInterface = ExifInterface(file.absolutePath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            val matrix = Matrix()
            // Only the three pure rotations are handled; flipped, transposed or undefined
            // orientations fall through to a plain decode.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                }

                else -> {
                    // 其他方向不旋转，直接解码
                    return BitmapFactory.decodeFile(file.absolutePath)
                }
            }

            // 使用旋转后的矩阵创建Bitmap
            val originalBitmap = BitmapFactory.decodeFile(file.absolutePath)
            // The filter flag smooths sampling, and for a 90 or 270 degree rotation the width and
            // height swap in the result.
            val rotatedBitmap = Bitmap.createBitmap(
                originalBitmap, 0, 0,
                originalBitmap.width, originalBitmap.height,
                matrix, true
            )
            // The source bitmap is no longer needed once the rotated one exists, so its pixel
            // memory is released here.
            originalBitmap.recycle() // 释放原始Bitmap的资源

            return rotatedBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
