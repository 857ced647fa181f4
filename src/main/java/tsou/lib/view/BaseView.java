/*
 * Base of the home views. The constructor runs onInitData(null) and then initView(), which must
 * set mContainer. setDataSource hands a result to onDataAttached, and getView returns mContainer,
 * which callers add to their layouts instead of the BaseView itself. The BaseView is also the
 * click listener for tiles whose tag is a ChannelBean.
 */
package tsou.lib.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;

/**
 * Base of the views: builds mContainer in initView(), binds data in onDataAttached() and opens
 * the channel of a tapped view.
 */
public abstract class BaseView extends View implements View.OnClickListener {
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	/**
	 * Both hooks run from this super constructor, so in a subclass they run before its own field
	 * initializers and constructor body.
	 */
	public BaseView(Context context) {
		super(context);
		// Created before initView, so initView can already use it.
		mCommonAsyncTask = new CommonAsyncTask(context);
		onInitData(null);
		initView();
	}

	protected void onInitData(Bundle data) {
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> bean)
			throws Exception;

	/**
	 * With a non-null root, LayoutInflater attaches the inflated layout to root and returns root.
	 */
	protected View inflate(int layout, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(layout, root);
	}

	public void setDataSource(AsyncResult<? extends TsouBean> result) throws Exception {
		onDataAttached(result);
	}

	public View getView() {
		return mContainer;
	}

	/**
	 * An unchecked cast of the same list, with no copy and no element check; a wrong element type
	 * shows up as a ClassCastException only where an element is used.
	 */
	@SuppressWarnings("unchecked")
	protected <T> List<T> sArray(List<?> list) {
		return (List<T>) list;
	}

	/** The tapped view's tag is its channel: open the channel's address. */
	@Override
	public void onClick(View v) {
		// This fails if the tapped view has no ChannelBean tag.
		ChannelBean channel = (ChannelBean) v.getTag();
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(channel.getUrl())));
	}
}
