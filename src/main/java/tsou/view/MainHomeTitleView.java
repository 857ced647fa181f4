/*
 * Header view that only inflates the main_home_title layout and ignores attached data; it also
 * reports login state from the shared user id.
 */
package tsou.view;

import android.content.Context;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.view.BaseView;

public class MainHomeTitleView extends BaseView {

	public MainHomeTitleView(Context context) {
		super(context);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> bean)
			throws Exception {

	}

	@Override
	protected void initView() {
		this.mContainer = inflate(R.layout.main_home_title, null);
	}

	/**
	 * A user counts as logged in whenever AppShareData.userId differs from the empty string.
	 */
	public boolean isLoggedIn() {
		return !AppShareData.userId.equals("");
	}
}
