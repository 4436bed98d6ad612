/*
 * Entry points that push the message page or the community list on top of the given fragment.
 */
package org.quatetix.bbs;

import com.teldeza.amino.CommunityListFragment;

import org.quatetix.message.MessageFragment;
import org.quatetix.micorprovider.base.BaseFragment;

public class BbsPages {

	public static void showMessages(BaseFragment fragment) {
		fragment.startFragment(new MessageFragment());
	}

	public static void showMore(BaseFragment fragment) {
		fragment.startFragment(new CommunityListFragment());
	}
}
