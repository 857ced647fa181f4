/*
 * A FrameLayout that inflates the user_defined layout into itself; the AttributeSet constructor
 * lets it be declared in XML layouts and found as a metro cell by its type.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import tsou.activity.zhangshangjiaoshi.R;

/** A metro cell: an image (user_defined_iv) under a title (user_defined_tv). */
public class UserDefined extends FrameLayout {

	public UserDefined(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.user_defined, this);
	}
}
