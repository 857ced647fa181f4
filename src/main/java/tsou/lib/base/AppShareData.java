/*
 * Holds app-wide static state that lives as long as the process and stays until it is replaced.
 */
package tsou.lib.base;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;

/**
 * Data shared across the app: the signed-in user ("" while nobody is signed in) and the channel
 * list that AppStart reads from the data file.
 */
public class AppShareData {
	/**
	 * An empty string means signed out: isLoggedIn is false for it and true for "7".
	 */
	public static String userId = "";
	public static List<ChannelBean> channelList = new ArrayList<ChannelBean>();
}
