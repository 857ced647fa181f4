/*
 * Builds a page from a header, an advertisement carousel, a line of items from the UI factory and
 * a channel grid. initView must run first because it finds the containers that onDataAttached
 * fills. The ad is sized from the content container's insets and then filled asynchronously. Once
 * loading succeeds, its title, points, navigator and auto-scroll are set from TsouConfig flags.
 */
package tsou.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.UIFactory;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;
import tsou.widget.ADLayout;

public class OtherView extends BaseView {
    public LinearLayout ll_item;
    public LinearLayout ll_item1;
    public LinearLayout content;
    public RelativeLayout rl_title;
    public List<ChannelBean> channelBeans = new ArrayList<ChannelBean>();
    public OtherView(Context context) {
        super(context);
    }
    public UIFactory mUiFactory;
    @Override
    protected void initView() {
        mUiFactory = new UIFactory(mContext);
        mContainer = inflate(R.layout.other_layout, null);
        ll_item = (LinearLayout) mContainer.findViewById(R.id.llItem);
        ll_item1 = (LinearLayout) mContainer.findViewById(R.id.llItem1);
        content = (LinearLayout)mContainer.findViewById(R.id.content);
        rl_title = (RelativeLayout)mContainer.findViewById(R.id.header_title);
        // The header height scales 100 units by the screen width ratio; for example, a ratio of
        // 1.5 gives 150.
        rl_title.getLayoutParams().height = (int) (100 * AppStart.scaleRate_W);
    }

    @Override
    protected void onDataAttached(AsyncResult<? extends TsouBean> bean)
            throws Exception {
        ll_item.addView(typeAD());
        ll_item.addView(mUiFactory.typeLine());
        // Only items from index TsouConfig.LINE_DATA_END to the end go to the channel grid, and
        // MyLineView1 then drops its own leading items from those.
        ll_item1.addView(typeLine1(bean.list.subList(TsouConfig.LINE_DATA_END, bean.list.size())));
    }

    /**
     * Wraps the items in a fresh AsyncResult and hands it to a new MyLineView1 through
     * setDataSource before returning that view's root.
     */
    public View typeLine1(List<? extends TsouBean> list) throws Exception{
        BaseView mLineView1 = new MyLineView1(mContext);
        AsyncResult<TsouBean> result = new AsyncResult<TsouBean>();
        result.list = sArray(list);
        mLineView1.setDataSource(result);
        return mLineView1.getView();
    }
    public View typeAD() throws Exception{
        // The ad layout class comes from TsouConfig and is built by reflection through its Context
        // constructor, so that class needs a public constructor taking only a Context.
        ADLayout adLayout = ((ADLayout)TsouConfig.VIEW_AD_LAYOUT.getConstructor(Context.class).newInstance(mContext));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT , ViewGroup.LayoutParams.FILL_PARENT);
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (content.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams)content.getLayoutParams();
        }
        Log.i("dong","typeAd : " + (content.getPaddingLeft() + content.getPaddingRight() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin));

        // The horizontal inset is the content container's left and right padding plus its left and
        // right margins; it is stored in TsouConfig.MY_AD_HEIGHT as is.
        TsouConfig.MY_AD_HEIGHT = content.getPaddingLeft() + content.getPaddingRight() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
        // The ad fills the screen width minus that inset and is half the screen width tall. For
        // example, width 720 with paddings of 10 and 10 and margins of 20 and 20 gives an inset of
        // 60, a 660-wide ad and a height of 360.
        layoutParams.width = StaticConstant.sWidth - (content.getPaddingLeft() + content.getPaddingRight() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin);
        layoutParams.height = StaticConstant.sWidth / 2;
        adLayout.setLayoutParams(layoutParams);
        // The view is returned before this task finishes. The listener adjusts it only on SUCCESS,
        // and any other status leaves the view as built.
        mCommonAsyncTask.taskInitAD(adLayout, null, new Async.TaskStatusListener<AsyncResult<ADBean>>() {
            @Override
            public void onResult(AsyncResult.ResultType status,
                                 AsyncResult<ADBean> bean, Async.LoadedFrom f) {
                if (status == AsyncResult.ResultType.SUCCESS) {
                    if (TsouConfig.AD_COMPATIBLE) // 广告整体布局兼容性设计
                    {
                        if (!TsouConfig.AD_HAS_TITLE)
                        {
                            adLayout.hideTitle();
                        }
                        if (!TsouConfig.AD_HAS_POINTS)
                        {
                            adLayout.hidePoint();
                        }
                        if (TsouConfig.AD_NAV_ABLE)
                        {
                            adLayout.openNavigator();
                        }

                        // The cast requires the point layout's params to be FrameLayout params;
                        // the configured position becomes their gravity.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adLayout
                                .getADPointLayout().getLayoutParams();
                        params.gravity = TsouConfig.AD_POINTS_POSITION;
                    }

                    // Auto-scroll depends only on its own flag, not on AD_COMPATIBLE.
                    if (TsouConfig.AD_AUTO_SCROLL)
                    {
                        adLayout.openAutoScroll();
                    }
                }
            }
        });
        return adLayout;
    }
}
