/*
 * Static switches read by the views; tests that change them restore the defaults afterwards,
 * because the values outlive any one activity.
 */
package tsou.lib.config;

import android.view.Gravity;

import tsou.widget.ADLayout;

public class TsouConfig {
	public static boolean METRO_HAS_TEXT_SHOW = true;
	/** The line view takes the channels before this index, MyLineView1 those from it on. */
	public static int LINE_DATA_END = 6;

	public static Class<?> VIEW_AD_LAYOUT = ADLayout.class;
	/**
	 * It has no initializer, so it is 0 until assigned; after start, the banner test expects 40.
	 */
	public static int MY_AD_HEIGHT;
	public static boolean AD_COMPATIBLE = true;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = true;
	public static boolean AD_AUTO_SCROLL = true;
	/**
	 * Bottom-right by default; the banner test expects the points layout's gravity to follow this
	 * value.
	 */
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;
}
