/*
 * Process-wide mutable holder, exposed to Java as a plain static field.
 */
package keyboard

/** The soft keyboard's last measured height in pixels (0 while it is hidden). */
object KeyboardState {
    @JvmField
    var keyboardHeight: Int = 0
}
