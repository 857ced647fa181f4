/*
 * Each size is multiplied by the ratio and truncated by the int cast: 580 at 1.125 gives 652.5,
 * set as 652. Before AppStart sets the ratio, every size is 0.
 */
package tsou.lib.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import tsou.lib.activity.AppStart;

/** Sizes views from the 640 px design width: each size is scaled by AppStart.scaleRate_W. */
public class UIResize {

	/**
	 * The params type must match the parent: LinearLayout here, FrameLayout in setFrameResizeUI1.
	 */
	public static void setLinearResizeUINew3(View v, int w, int h) {
		v.setLayoutParams(new LinearLayout.LayoutParams(scale(w), scale(h)));
	}

	public static void setFrameResizeUI1(View v, int w, int h) {
		v.setLayoutParams(new FrameLayout.LayoutParams(scale(w), scale(h)));
	}

	private static int scale(int size) {
		return (int) (size * AppStart.scaleRate_W);
	}
}
