/*
 * Lays out a grid of channel images from the line_item1 layout. It first drops the leading
 * channels, then walks the view tree depth-first. Each XImageView is tagged with the next
 * remaining channel, gets this view as its click listener and is sized by its position.
 */
package tsou.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

public class MyLineView1 extends BaseView {

	int j = 0;

	public MyLineView1(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_item1, null);
	}

	List<ChannelBean> ChannelList;
	List<ChannelBean> list;

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> bean)
			throws Exception {

		// A 14-item list skips its first 3 items and any other list skips 4, so 14 or 15 inputs
		// both leave 11 items, matching the eleven sizes for j from 0 to 10. A list shorter than
		// the skip makes subList throw.
		ChannelList = sArray(bean.list);
		if (ChannelList.size() == 14) {
			list = ChannelList.subList(3, ChannelList.size());
		} else {
			list = ChannelList.subList(4, ChannelList.size());
		}
		initChildView((ViewGroup) mContainer);
	}

	private void initChildView(ViewGroup vg) {
		if (vg == null) {
			return;
		}
		for (int i = 0; i < vg.getChildCount(); i++) {

			View v = vg.getChildAt(i);
			// Positions beyond 10 are bound but keep their layout size.
			if (v instanceof XImageView && j < list.size()) {
				v.setTag(list.get(j));
				v.setOnClickListener(this);
				if (j == 0) {
					UIResize.setLinearResizeUINew3(v, 342, 185);
				}
				if (j == 1) {
					UIResize.setLinearResizeUINew3(v, 148, 185);
				}
				if (j == 2) {
					UIResize.setLinearResizeUINew3(v, 150, 185);
				}
				if (j == 3 || j == 4) {
					UIResize.setLinearResizeUINew3(v, 174, 236);
				}
				if (j == 5) {
					UIResize.setLinearResizeUINew3(v, 347, 132);
				}
				if (j == 6) {
					UIResize.setLinearResizeUINew3(v, 293, 172);
				}
				if (j == 7 || j == 8) {
					UIResize.setLinearResizeUINew3(v, 293, 98);
				}
				if (j == 9) {
					UIResize.setLinearResizeUINew3(v, 268, 133);
				}
				if (j == 10) {
					UIResize.setLinearResizeUINew3(v, 372, 133);
				}
				j++;
			} else if (v instanceof ViewGroup) {
				initChildView((ViewGroup) v);
			} else if (v instanceof ImageView) {
				// Other plain images are sized 320 by 205.
				UIResize.setLinearResizeUINew3(v, 320, 205);
			}
		}
	}
}
