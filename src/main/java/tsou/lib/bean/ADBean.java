/*
 * An immutable ad: a title and a drawable resource id, which is 0 where the ad_images entry has
 * none.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
	private final String title;
	private final int image;

	public ADBean(String title, int image) {
		this.title = title;
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public int getImage() {
		return image;
	}
}
