/*
 * Shows the stored user at once, then registers with UserCenterService and asks it for fresh
 * details, which come back through onUserInfoChanged into the same showUser. Registering in
 * onCreateView and removing in onDestroyView means a callback arrives only while the views it
 * writes to exist.
 */
package org.quatetix.usercenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldeza.amino.DrawableIds;
import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.ViewIds;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.model.User;
import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.usercenter.service.UserCenterService;
import org.quatetix.usercenter.service.UserInfoListener;

/**
 * The user center: the signed-in user's avatar and nickname, shown at once and again when the
 * server's fresh details arrive.
 */
public class UserCenterFragment extends BaseFragment implements UserInfoListener {
	private ImageView avatarView;
	private TextView nicknameView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.user_center_layout, null);
		avatarView = (ImageView) view.findViewById(ViewIds.user_img_user_icon);
		nicknameView = (TextView) view.findViewById(ViewIds.user_txt_username);
		// The stored user fills the page before any network answer, so it never starts blank while
		// logged in.
		showUser(LoginManager.getInstance().getUser());
		// The listener is added before the request is sent, so the answer cannot arrive unseen.
		UserCenterService.getInstance().addListener(this);
		UserCenterService.getInstance().loadUserInfo(getActivity());
		return view;
	}

	@Override
	public void onDestroyView() {
		UserCenterService.getInstance().removeListener(this);
		super.onDestroyView();
	}

	private void showUser(User user) {
		if (user == null) {
			// With no signed-in user the layout keeps its own defaults.
			return;
		}
		nicknameView.setText(user.nickname);
		// An empty or null URL shows the built-in default head; any other URL goes to
		// ImageFetcher, which fills the view.
		if (TextUtils.isEmpty(user.avatarUrl)) {
			avatarView.setImageResource(DrawableIds.user_head_icon_default);
		} else {
			ImageFetcher.getInstance().displayImage(user.avatarUrl, avatarView);
		}
	}

	@Override
	public void onUserInfoChanged(Context context, User user) {
		showUser(user);
	}
}
