/*
 * Shows one ad at a time in a FrameLayout: a full-size image, a translucent title strip at the
 * bottom and a row of points, one per ad. setADList installs the list and shows the first ad; show
 * keeps current inside the list and recolors the points. The previous and next buttons and the
 * auto-scroll runnable all move through show, so they share current.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.bean.ADBean;

/**
 * The ad banner: one ad at a time, its image and title, over a row of points, the current one
 * white.
 */
public class ADLayout extends FrameLayout {
	private final ImageView image;
	private final TextView title;
	private final LinearLayout points;
	private List<ADBean> ads;
	/**
	 * Index of the ad on screen; show always keeps it within 0 to size - 1.
	 */
	private int current;
	/**
	 * Advances one ad and reposts itself every 4000 ms, so it keeps running until its callbacks
	 * are removed.
	 */
	private final Runnable scroll = new Runnable() {
		@Override
		public void run() {
			show(current + 1);
			postDelayed(this, 4000);
		}
	};

	public ADLayout(Context context) {
		super(context);
		image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; children are stacked in the order they are
		// added, so the title and points lie over the image.
		addView(image, new LayoutParams(-1, -1));
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(0x99000000);
		addView(title, new LayoutParams(-1, -2, Gravity.BOTTOM));
		points = new LinearLayout(context);
		addView(points, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	public void setADList(List<ADBean> list) {
		ads = list;
		points.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			// Points are 12 by 12 px with 6 px margins, not scaled by UIResize.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
			params.setMargins(6, 6, 6, 6);
			points.addView(new View(getContext()), params);
		}
		// This calls show, which needs a non-empty list; CommonAsyncTask only calls setADList with
		// one.
		show(0);
	}

	private void show(int index) {
		// Adding the size first lets a step back from 0 wrap around: with 3 ads, show(-1) gives
		// (-1 + 3) % 3 = 2, and show(3) gives 0.
		current = (index + ads.size()) % ads.size();
		image.setImageResource(ads.get(current).getImage());
		title.setText(ads.get(current).getTitle());
		for (int i = 0; i < points.getChildCount(); i++) {
			points.getChildAt(i).setBackgroundColor(i == current ? Color.WHITE : Color.GRAY);
		}
	}

	/**
	 * Only hides the strip; show still sets its text.
	 */
	public void hideTitle() {
		title.setVisibility(GONE);
	}

	public void hidePoint() {
		points.setVisibility(GONE);
	}

	/**
	 * Exposed so the points' visibility and layout params can be changed from outside.
	 */
	public LinearLayout getADPointLayout() {
		return points;
	}

	/** Shows a previous and a next button that turn the ads. */
	public void openNavigator() {
		// The buttons are added after the image, title and points, so they sit on top and are the
		// last children, previous before next.
		addView(navigator(R.string.ad_previous, -1), new LayoutParams(-2, -2, Gravity.LEFT | Gravity.CENTER_VERTICAL));
		addView(navigator(R.string.ad_next, 1), new LayoutParams(-2, -2, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
	}

	private Button navigator(int text, final int step) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(current + step);
			}
		});
		return button;
	}

	public void openAutoScroll() {
		// Removing first keeps repeated calls from scheduling a second chain of the runnable.
		removeCallbacks(scroll);
		postDelayed(scroll, 4000);
	}
}
