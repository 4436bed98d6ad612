/*
 * Builds the settings screen from more_settings and writes the update-check flag into
 * ConfigManager's config on every change, saving at once. Tapping the row and flipping the switch
 * share one path, because the row toggles the switch and that fires onCheckedChanged. Logout calls
 * LoginManager.logout, hides its own row and shows a toast.
 */
package org.quatetix.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.config.ConfigManager;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.base.BaseFragment;

/**
 * Settings: the update-check switch, saved at once, and logout (shown only when logged in).
 */
public class SettingsFragment extends BaseFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private CompoundButton updateSwitch;
	private View logoutView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.more_settings, null);
		updateSwitch = (CompoundButton) view.findViewById(ViewIds.more_toggle_button);
		// setChecked runs before the listener is attached, so showing the stored value does not
		// trigger a save.
		updateSwitch.setChecked(ConfigManager.getInstance().getConfig(getActivity()).updateCheckEnabled);
		updateSwitch.setOnCheckedChangeListener(this);
		view.findViewById(ViewIds.more_toggle_view).setOnClickListener(this);
		logoutView = view.findViewById(ViewIds.more_tv_loginout);
		logoutView.setOnClickListener(this);
		// Visibility is read once, when the view is built; a login while this page is open does
		// not show the row until the view is created again.
		logoutView.setVisibility(LoginManager.getInstance().getState() == LoginState.LOGINED ? View.VISIBLE
				: View.GONE);
		return view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The flag is set on the object getConfig returns, and only then does saveConfig persist
		// the config, so the two calls must stay in this order.
		ConfigManager.getInstance().getConfig(getActivity()).updateCheckEnabled = isChecked;
		ConfigManager.getInstance().saveConfig(getActivity());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.more_toggle_view) {
			// toggle fires onCheckedChanged, so a tap on the row saves exactly as a tap on the
			// switch does.
			updateSwitch.toggle();
		} else if (v.getId() == ViewIds.more_tv_loginout) {
			LoginManager.getInstance().logout(getActivity());
			// The row is hidden at once rather than on a later login-state callback.
			logoutView.setVisibility(View.GONE);
			ToastUtils.show(StringRes.more_loginout_success);
		}
	}
}
