/*
 * Runs AppStart under Robolectric on a 360 dp, xhdpi screen and checks the home it builds. start()
 * sets the activity up and then idles the main looper, so the ad load posted by CommonAsyncTask
 * has run before any assertion. Tests that change TsouConfig switches rely on reset() to restore
 * them, because statics outlive each test.
 */
package tsou.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static tsou.view.ViewsTest.find;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.base.AppShareData;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;
import tsou.widget.XImageView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-xhdpi")
public class AppStartTest {

	@After
	public void reset() {
		TsouConfig.AD_HAS_TITLE = true;
		TsouConfig.AD_HAS_POINTS = true;
		TsouConfig.AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;
	}

	private static AppStart start() {
		AppStart activity = Robolectric.buildActivity(AppStart.class).setup().get();
		// Runs the runnable that taskInitAD posted; before this, the banner holds no ads.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startMeasuresTheScreenAndShowsTheHome() {
		AppStart activity = start();
		// 360 dp at xhdpi's density of 2 is 720 px, and 720 / 640 gives the 1.125 ratio.
		assertEquals(720, StaticConstant.sWidth);
		assertEquals(1.125f, AppStart.scaleRate_W, 0f);
		TextView title = find(activity.findViewById(android.R.id.content), TextView.class).get(0);
		assertEquals(activity.getString(R.string.app_name), title.getText());
		// The first metro cell's title is the first channel's title from the data file.
		assertEquals("Channel 1", ((TextView) activity.findViewById(R.id.user_defined_tv)).getText());
		assertEquals(112, activity.findViewById(R.id.header_title).getLayoutParams().height);
	}

	@Test
	public void otherPageBindsTheLineViewsAndATapOpensTheChannel() {
		AppStart activity = start();
		// In llItem, the banner is child 0 and the line view is child 1.
		View line = ((ViewGroup) activity.findViewById(R.id.llItem)).getChildAt(1);
		List<XImageView> tiles = find(line, XImageView.class);
		// Tile 1 rather than 0, because with six channels the line view hides slot 0 and puts
		// channel 0 in slot 1.
		assertSame(AppShareData.channelList.get(0), tiles.get(1).getTag());
		assertSame(AppShareData.channelList.get(9), find(activity.findViewById(R.id.llItem1), XImageView.class).get(0).getTag());

		tiles.get(1).performClick();
		// The tap goes through BaseView.onClick, which starts an ACTION_VIEW intent on the tag's
		// url.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.org/1", opened.getDataString());
	}

	@Test
	public void bannerShowsTheAdsAndItsSwitchesApplyAfterSuccess() {
		AppStart activity = start();
		ADLayout banner = (ADLayout) ((ViewGroup) activity.findViewById(R.id.llItem)).getChildAt(0);
		// The title is the banner's first TextView; the navigator Buttons, which are also
		// TextViews, are added after it.
		TextView title = find(banner, TextView.class).get(0);
		assertEquals("Ad 1", title.getText());
		assertEquals(680, banner.getLayoutParams().width);
		assertEquals(360, banner.getLayoutParams().height);
		assertEquals(40, TsouConfig.MY_AD_HEIGHT);
		// Button 1 is next, since it is added after previous, so Ad 1 turns to Ad 2.
		find(banner, Button.class).get(1).performClick();
		assertEquals("Ad 2", title.getText());

		TsouConfig.AD_HAS_TITLE = false;
		TsouConfig.AD_HAS_POINTS = false;
		TsouConfig.AD_POINTS_POSITION = Gravity.TOP;
		// A fresh activity, whose banner is built after the switches were changed.
		banner = (ADLayout) ((ViewGroup) start().findViewById(R.id.llItem)).getChildAt(0);
		assertEquals(View.GONE, find(banner, TextView.class).get(0).getVisibility());
		assertEquals(View.GONE, banner.getADPointLayout().getVisibility());
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getADPointLayout().getLayoutParams()).gravity);
	}
}
