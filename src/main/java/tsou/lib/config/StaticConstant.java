/*
 * A static screen width, 0 until AppStart.onCreate sets it.
 */
package tsou.lib.config;

public class StaticConstant {
	/** The screen width in px, set by AppStart. */
	public static int sWidth;
}
