/*
 * Fills a metro-style tile grid from channel data. The item count chooses one of two container
 * layouts, and that tree is then walked depth-first. Each UserDefined tile receives the next
 * channel's title, a drawable looked up by name and a click listener. A single counter p, shared
 * by the walk and the binding, decides which channel, drawable and size each tile gets, so tiles
 * are filled in layout order.
 */
package tsou.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zhangshangjiaoshi.R;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.util.UIResize;
import tsou.lib.view.BaseView;
import tsou.widget.UserDefined;
import tsou.widget.XImageView;

public class MyMetroView extends BaseView {
    private List<ChannelBean> channelBean;
    private ViewGroup mMetroContainer;

    public MyMetroView(Context context) {
        super(context);
    }

    @Override
    protected void onInitData(Bundle data) {
        super.onInitData(data);
    }

    @Override
    protected void initView() {
        this.mContainer = inflate(R.layout.metro, null);
        mContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDataAttached(AsyncResult<? extends TsouBean> bean)
            throws Exception {
        channelBean = (List<ChannelBean>) bean.list;
        // The count picks the layout because the binding below names drawables and sizes
        // differently for exactly 11 items.
        if (channelBean.size() == 11) {
            mMetroContainer = (ViewGroup) mContainer
                    .findViewById(R.id.container1);
            mContainer.findViewById(R.id.container).setVisibility(GONE);
        } else {
            mMetroContainer = (ViewGroup) mContainer.findViewById(R.id.container);
            mContainer.findViewById(R.id.container1).setVisibility(GONE);
        }
        ergodicView(mMetroContainer);
    }

    /**
     * Index of the next channel to bind. It only advances when a tile is bound, so tiles after the
     * last channel get no channel.
     */
    int p = 0;

    private void ergodicView(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof UserDefined) {
                UserDefined grandChild = (UserDefined) container.getChildAt(i);
                // The tile's tag is the index of the channel it is about to receive, or a count
                // past the end for a tile that gets no channel.
                grandChild.setTag(p);
                initChildView(grandChild);
            } else if (container.getChildAt(i) instanceof ViewGroup) {
                ergodicView((ViewGroup) container.getChildAt(i));
            }
        }
    }

    private void initChildView(UserDefined grandChild) {
        grandChild.setBackgroundColor(Color.TRANSPARENT);
        XImageView iv = (XImageView) grandChild
                .findViewById(R.id.user_defined_iv);

        TextView tv = (TextView) grandChild
                .findViewById(R.id.user_defined_tv);
        // Hidden text still gets its title, tag and click listener below.
        if (!TsouConfig.METRO_HAS_TEXT_SHOW) {
            tv.setVisibility(GONE);
        }
        if (p < channelBean.size()) {
            ChannelBean c = channelBean.get(p);
            tv.setText(c.getTitle());
            if (channelBean.size() == 11) {
                // For 11 channels the drawable name is offset by 2, so p 0 loads classify2 at 449
                // by 200 and p 3 loads classify5 at 252 by 280. A name with no matching drawable
                // yields id 0 from getIdentifier.
                int id = mContext.getResources().getIdentifier("classify" + (p + 2),
                        "drawable", mContext.getPackageName());
                iv.setImageResource(id);
                if ((p + 2) == 2) {
                    UIResize.setFrameResizeUI1(iv, 449, 200);
                }
                if ((p + 2) == 3 || (p + 2) == 4 || (p + 2) == 8) {
                    UIResize.setFrameResizeUI1(iv, 155, 134);
                }
                if ((p + 2) == 6 || (p + 2) == 7 || (p + 2) == 10) {
                    UIResize.setFrameResizeUI1(iv, 185, 134);
                }
                if ((p + 2) == 5) {
                    UIResize.setFrameResizeUI1(iv, 252, 280);
                }
                if ((p + 2) == 9) {
                    UIResize.setFrameResizeUI1(iv, 252, 134);
                }
                if ((p + 2) == 11 || (p + 2) == 12) {
                    UIResize.setFrameResizeUI1(iv, 302, 200);
                }

            } else {
                // Otherwise the name is offset by 5. Only p 4, which loads classify9, gets the
                // tall 220 by 400 size; every other tile is 210 by 200.
                int id = mContext.getResources().getIdentifier("classify" + (p + 5),
                        "drawable", mContext.getPackageName());
                iv.setImageResource(id);
                if ((p + 1) == 5) {
                    UIResize.setFrameResizeUI1(iv, 220, 400);
                } else {
                    UIResize.setFrameResizeUI1(iv, 210, 200);
                }
            }
            iv.setBackgroundColor(Color.TRANSPARENT);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setOnClickListener(this);
            tv.setOnClickListener(this);
            // Image and title both carry the channel as tag, so a click on either one reaches this
            // listener with the same data.
            iv.setTag(c);
            tv.setTag(c);
            p++;
        }
    }

}
