/*
 * Builds a line view bound to the first LINE_DATA_END channels of the shared list and returns that
 * view's container.
 */
package tsou.lib.activity;

import android.content.Context;
import android.view.View;

import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;
import tsou.view.MyLineView;

public class UIFactory {
	private final Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}

	/** A MyLineView of the channels before TsouConfig.LINE_DATA_END. */
	public View typeLine() throws Exception {
		BaseView lineView = new MyLineView(mContext);
		AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
		// subList is a view over the shared list, not a copy; with 10 channels it holds indices 0
		// to 5, and a list shorter than LINE_DATA_END makes subList throw
		// IndexOutOfBoundsException.
		result.list = AppShareData.channelList.subList(0, TsouConfig.LINE_DATA_END);
		lineView.setDataSource(result);
		return lineView.getView();
	}
}
