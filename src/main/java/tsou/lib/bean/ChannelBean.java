/*
 * An immutable channel record; BaseView.onClick passes its url to Uri.parse to build an
 * ACTION_VIEW intent.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

/** A channel: its title and the address that a tap on it opens. */
public class ChannelBean extends TsouBean {
	private final String title;
	private final String url;

	public ChannelBean(String title, String url) {
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
