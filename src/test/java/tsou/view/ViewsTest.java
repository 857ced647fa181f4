/*
 * Checks the views one at a time under Robolectric on a 720 px wide screen. Each test instance
 * builds an AppStart first, which sets the 1.125 scale ratio and the shared channel list before
 * any view is made. bind feeds a chosen number of made-up channels, so the tests can cover the
 * counts at which the metro and line views change layout; find and assertSize read the result
 * back.
 */
package tsou.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;
import tsou.widget.UserDefined;
import tsou.widget.XImageView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-xhdpi")
public class ViewsTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own started activity.
	 */
	private final AppStart activity = Robolectric.buildActivity(AppStart.class).setup().get();

	@After
	public void reset() {
		AppShareData.userId = "";
		TsouConfig.METRO_HAS_TEXT_SHOW = true;
	}

	/** Binds count channels to the view and returns them. */
	private static List<ChannelBean> bind(BaseView view, int count) throws Exception {
		AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
		result.list = new ArrayList<ChannelBean>();
		for (int i = 0; i < count; i++) {
			// Channel i points at a URL ending in i, so each tag can be matched to its index.
			result.list.add(new ChannelBean("Channel " + i, "https://example.org/" + i));
		}
		view.setDataSource(result);
		return result.list;
	}

	/** The views of that type under root, in layout order. */
	public static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// A match is returned without searching its children, so a matching ViewGroup hides any
		// matching descendants; otherwise the walk is depth first, in child order.
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	private static void assertSize(int w, int h, View view) {
		// Mirrors UIResize's truncating cast: 449 at 1.125 gives 505.125, which is checked as 505.
		assertEquals((int) (w * AppStart.scaleRate_W), view.getLayoutParams().width);
		assertEquals((int) (h * AppStart.scaleRate_W), view.getLayoutParams().height);
	}

	@Test
	public void titleTellsWhetherSomeoneIsSignedIn() {
		MainHomeTitleView title = new MainHomeTitleView(activity);
		// An empty userId counts as signed out.
		assertFalse(title.isLoggedIn());
		AppShareData.userId = "7";
		assertTrue(title.isLoggedIn());
	}

	@Test
	public void metroBindsElevenChannelsToContainer1AndOtherCountsToContainer() throws Exception {
		MyMetroView metro = new MyMetroView(activity);
		// Eleven channels switch the metro to container1 and hide container.
		bind(metro, 11);
		assertEquals(View.GONE, metro.getView().findViewById(R.id.container).getVisibility());
		View cell = find(metro.getView().findViewById(R.id.container1), UserDefined.class).get(0);
		ImageView image = cell.findViewById(R.id.user_defined_iv);
		assertEquals(R.drawable.classify2, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertSize(449, 200, image);

		TsouConfig.METRO_HAS_TEXT_SHOW = false;
		metro = new MyMetroView(activity);
		// Five channels use container; its fifth cell shows channel 4 with the title hidden.
		List<ChannelBean> channels = bind(metro, 5);
		assertEquals(View.GONE, metro.getView().findViewById(R.id.container1).getVisibility());
		cell = find(metro.getView().findViewById(R.id.container), UserDefined.class).get(4);
		image = cell.findViewById(R.id.user_defined_iv);
		assertEquals(R.drawable.classify9, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertSize(220, 400, image);
		assertSame(channels.get(4), image.getTag());
		assertEquals(View.GONE, cell.findViewById(R.id.user_defined_tv).getVisibility());
	}

	@Test
	public void lineViewHidesTheInvisibleSlotForSixChannelsOnly() throws Exception {
		MyLineView line = new MyLineView(activity);
		// Six channels, the LINE_DATA_END count that UIFactory passes, hide slot 0 and start at
		// slot 1.
		List<ChannelBean> channels = bind(line, 6);
		List<XImageView> slots = find(line.getView(), XImageView.class);
		assertEquals(View.GONE, slots.get(0).getVisibility());
		assertSame(channels.get(0), slots.get(1).getTag());

		line = new MyLineView(activity);
		// Seven channels keep slot 0 visible; 580 by 194 scales to 652 by 218.
		channels = bind(line, 7);
		slots = find(line.getView(), XImageView.class);
		assertEquals(View.VISIBLE, slots.get(0).getVisibility());
		assertSame(channels.get(0), slots.get(0).getTag());
		assertSize(580, 194, slots.get(0));
	}

	@Test
	public void lineView1SkipsThreeOfFourteenChannelsAndFourOfOtherCounts() throws Exception {
		MyLineView1 line = new MyLineView1(activity);
		// Fourteen channels leave the first three out of the tiles, starting at channel 3; 342 by
		// 185 scales to 384 by 208.
		List<ChannelBean> channels = bind(line, 14);
		List<XImageView> slots = find(line.getView(), XImageView.class);
		assertSame(channels.get(3), slots.get(0).getTag());
		assertSize(342, 185, slots.get(0));

		line = new MyLineView1(activity);
		// Fifteen channels leave four out, starting at channel 4.
		channels = bind(line, 15);
		assertSame(channels.get(4), find(line.getView(), XImageView.class).get(0).getTag());
	}
}
