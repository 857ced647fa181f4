/*
 * Starts the app: records the screen width and its ratio to the 640 px design width, fills the
 * shared channel list from the channel_titles and channel_urls arrays, and hands that same list to
 * the title, metro and other views, in that order. Their containers are stacked in a vertical
 * layout inside a ScrollView, which becomes the content. UIResize reads the ratio, so it must be
 * set before any view is sized.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.view.BaseView;
import tsou.view.MainHomeTitleView;
import tsou.view.MyMetroView;
import tsou.view.OtherView;

/** The launcher: measures the screen, reads the channel list and shows the home. */
public class AppStart extends Activity {
	/** The screen width over the 640 px design width. */
	public static float scaleRate_W;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		// On a 720 px wide screen this gives 720 / 640 = 1.125; the float literal keeps the
		// division from truncating to 1.
		scaleRate_W = StaticConstant.sWidth / 640f;

		String[] titles = getResources().getStringArray(R.array.channel_titles);
		String[] urls = getResources().getStringArray(R.array.channel_urls);
		// The list is static, so it is cleared first; otherwise a second onCreate would append the
		// channels again.
		AppShareData.channelList.clear();
		// urls is indexed by the titles count, so it needs at least as many entries as titles.
		for (int i = 0; i < titles.length; i++) {
			AppShareData.channelList.add(new ChannelBean(titles[i], urls[i]));
		}
		AsyncResult<ChannelBean> channels = new AsyncResult<ChannelBean>();
		// This is the shared list itself, so every view is bound to the same ChannelBean objects.
		channels.list = AppShareData.channelList;

		LinearLayout home = new LinearLayout(this);
		home.setOrientation(LinearLayout.VERTICAL);
		for (BaseView view : new BaseView[] { new MainHomeTitleView(this), new MyMetroView(this),
				new OtherView(this) }) {
			// onCreate cannot throw a checked exception, so a binding failure is rethrown
			// unchecked and stops the start.
			try {
				view.setDataSource(channels);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			home.addView(view.getView());
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(home);
		setContentView(scroll);
	}
}
