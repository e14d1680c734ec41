/*
 * These top-level helpers are compiled into a class named c_2 and mostly join text. Some build a
 * new StringBuilder and return it so the caller can keep appending. Others return the finished
 * String, and a third group appends to a builder the caller passes in and returns that builder's
 * whole contents. The rest compute a shifted sine or a linear rescale, read a list counting from
 * its end, or add two surface configs to a camera combination.
 */
@file:JvmName("c_2")

package androidx.activity

import android.net.Uri

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

import kotlin.math.sin

// Shared string and StringBuilder building helpers.

fun A(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

/**
 * The first format and size pair is added before the second.
 */
fun B(format1: SurfaceConfig.ConfigType, size1: SurfaceConfig.ConfigSize, output: SurfaceCombination, format2: SurfaceConfig.ConfigType, size2: SurfaceConfig.ConfigSize) {
    output.addSurfaceConfig(SurfaceConfig.create(format1, size1))
    output.addSurfaceConfig(SurfaceConfig.create(format2, size2))
}

fun C(a: String, b: String): String = a + b

fun D(a: String, b: String, c: String): String = a + b + c

/**
 * The angle is in radians: with angle π/2, amplitude 2 and offset 1, the result is 1·2+1 = 3.
 */
fun a(angle: Double, amplitude: Double, offset: Double): Double {
    return sin(angle) * amplitude + offset
}

/**
 * For example, value 5, offset 1, scale 2 and originOffset 10 give (5−1)·2+10 = 18.
 */
fun b(value: Float, offset: Float, scale: Float, originOffset: Float): Float {
    return (value - offset) * scale + originOffset
}

/**
 * fromEnd 1 returns the last element. A fromEnd of 0, or one larger than the size, throws
 * IndexOutOfBoundsException.
 */
fun c(list: List<Any?>, fromEnd: Int): Any? {
    return list[list.size - fromEnd]
}

/**
 * This writes into the caller's builder, so the caller's sb keeps the appended char and suffix.
 */
fun d(prefix: Char, suffix: String, sb: StringBuilder): String {
    // The full builder text is returned: with sb holding ab, the char c and the string d give
    // abcd.
    sb.append(prefix)
    sb.append(suffix)
    return sb.toString()
}

fun e(i1: Int, i2: Int, s1: String, s2: String, s3: String): String =
    StringBuilder(s1).append(i1).append(s2).append(i2).append(s3).toString()

fun f(i: Int, s: String): String =
    StringBuilder(s).append(i).toString()

fun g(i: Int, s1: String, s2: String): String =
    StringBuilder(s1).append(i).append(s2).toString()

fun h(l: Long, s1: String): String =
    StringBuilder(s1).append(l).toString()

/**
 * The string named prefix is placed after obj, and a null obj is appended as the text null.
 */
fun i(obj: Any?, prefix: String, sb: StringBuilder): String {
    sb.append(obj)
    sb.append(prefix)
    return sb.toString()
}

fun j(s: String, uri: Uri): String =
    StringBuilder(s).append(uri).toString()

fun k(s1: String, s2: String): String =
    StringBuilder(s1).append(s2).toString()

fun l(s1: String, s2: String, s3: String): String =
    StringBuilder(s1).append(s2).append(s3).toString()

fun m(s1: String, s2: String, s3: String, s4: String): String =
    StringBuilder(s1).append(s2).append(s3).append(s4).toString()

fun n(s1: String, s2: String, s3: String, s4: String, s5: String): String =
    StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()

/**
 * The hex text has no 0x prefix and no padding, so 255 gives ff and −1 gives ffffffff.
 */
fun o(sb: StringBuilder, value: Int): String {
    sb.append(Integer.toHexString(value))
    return sb.toString()
}

fun p(sb: StringBuilder, value: Int, suffix: String): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun q(sb: StringBuilder, value: Long, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun r(sb: StringBuilder, suffix: String, value: Float): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

fun s(sb: StringBuilder, a: String, b: String): String {
    sb.append(a)
    sb.append(b)
    return sb.toString()
}

/**
 * A throwable with no message appends the text null.
 */
fun t(t: Throwable, sb: StringBuilder): String {
    sb.append(t.message)
    return sb.toString()
}

fun u(i1: Int, i2: Int, s1: String, s2: String, s3: String): StringBuilder =
    StringBuilder(s1).append(i1).append(s2).append(i2).append(s3)

fun v(i: Int, s1: String, s2: String): StringBuilder =
    StringBuilder(s1).append(i).append(s2)

fun w(s1: CharSequence, s2: String?, s3: CharSequence, s4: String?, s5: CharSequence?): StringBuilder =
    StringBuilder().append(s5)

fun x(s1: String, l: Long, s2: String): StringBuilder =
    StringBuilder(s1).append(l).append(s2)

fun y(s1: String, s2: String): StringBuilder =
    StringBuilder().append(s1).append(s2)

fun z(s1: String, s2: String, s3: String): StringBuilder =
    StringBuilder(s1).append(s2).append(s3)
