/*
 * Empty methods that only carry SinceKotlin annotations for the E and PI properties.
 */
package app.math.constants;

import kotlin.SinceKotlin;

public abstract class MathConstants {
	@SinceKotlin(version = "1.2")
	public static void getE$annotations() {
	}

	@SinceKotlin(version = "1.2")
	public static void getPI$annotations() {
	}
}
