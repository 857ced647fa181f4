/*
 * Binds a list of channels to the XImageViews of the line_item layout by walking the view tree
 * depth-first. Each image gets the next channel as its tag, this view as its click listener and a
 * size of 580 by 194. With exactly six channels, an image with id invisible met before any binding
 * is hidden instead of taking the first channel.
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

public class MyLineView extends BaseView {

	/**
	 * Counts the channels already bound; as a field it carries over across the recursive calls, so
	 * nested groups continue the numbering.
	 */
	int j = 0;

	public MyLineView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.line_item, null);
	}

	List<ChannelBean> ChannelList;
	List<ChannelBean> list;

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> bean)
			throws Exception {
		list = sArray(bean.list);

		initChildView((ViewGroup) mContainer);
	}

	private void initChildView(ViewGroup vg) {
		if (vg == null) {
			return;
		}
		for (int i = 0; i < vg.getChildCount(); i++) {

			View v = vg.getChildAt(i);
			// Images met after the list runs out are not bound.
			if (v instanceof XImageView && j < list.size()) {
				if (list.size() == 6) {
					// For example, with six channels and a first image whose id is invisible, that
					// image is hidden and channel 0 goes to the next image.
					if(j==0&&v.getId()==R.id.invisible){
						v.setVisibility(View.GONE);
					} else {
					v.setTag(list.get(j));
					v.setOnClickListener(this);
					UIResize.setLinearResizeUINew3(v, 580, 194);
					j++;
				  }
				} else {
					v.setTag(list.get(j));
					v.setOnClickListener(this);
					UIResize.setLinearResizeUINew3(v, 580, 194);
					j++;	
				}
			} else if (v instanceof ViewGroup) {
				initChildView((ViewGroup) v);
			} else if (v instanceof ImageView) {
				// plain images keep their size
			}
		}
	}
}
