/*
 * Loads the banner's ads from the ad_titles and ad_images arrays. The work is posted to the main
 * looper, so taskInitAD returns at once, and the banner is filled and the listener called later on
 * the main thread. Only one source, LOCAL, is ever reported.
 */
package tsou.lib.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.widget.ADLayout;

/** Loads the views' data after their caller has returned, on the main looper. */
public class CommonAsyncTask {
	private final Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	/** Hands the data file's ads to the banner and reports SUCCESS, or FAIL where it has none. */
	public void taskInitAD(final ADLayout adLayout, Object param,
			final Async.TaskStatusListener<AsyncResult<ADBean>> listener) {
		// Posting defers the run even when the call comes from the main thread; until it runs, the
		// banner has no ads.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Resources res = mContext.getResources();
				String[] titles = res.getStringArray(R.array.ad_titles);
				// ad_images is read at the same index as ad_titles, so the two arrays must line up
				// entry for entry.
				TypedArray images = res.obtainTypedArray(R.array.ad_images);
				AsyncResult<ADBean> result = new AsyncResult<ADBean>();
				result.list = new ArrayList<ADBean>();
				for (int i = 0; i < titles.length; i++) {
					result.list.add(new ADBean(titles[i], images.getResourceId(i, 0)));
				}
				// A TypedArray must be recycled after use; the ids have already been copied into
				// the beans.
				images.recycle();
				// An empty list stops here, before setADList, because ADLayout.show takes the
				// index modulo the list size and needs at least one ad.
				if (result.list.isEmpty()) {
					listener.onResult(AsyncResult.ResultType.FAIL, result, Async.LoadedFrom.LOCAL);
					return;
				}
				// The banner is filled before SUCCESS is reported, so the listener sees it already
				// showing the first ad.
				adLayout.setADList(result.list);
				listener.onResult(AsyncResult.ResultType.SUCCESS, result, Async.LoadedFrom.LOCAL);
			}
		});
	}
}
