/*
 * Login page: it checks the typed e-mail and password locally, hands them to LoginManager, and
 * follows the manager's state as a LoginListener. It shows progress while the request runs and
 * closes itself on success. It registers when its view is built and unregisters when the view is
 * destroyed, so it hears state changes only while it has a view.
 */
package org.quatetix.account.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import org.quatetix.account.login.LoginListener;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.ui.Validator;

/**
 * The login page: an e-mail account and a password, checked before they go to the server.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, LoginListener {
	private EditText accountEdit;
	private EditText passwordEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.account_login_layout, null);
		accountEdit = (EditText) view.findViewById(ViewIds.account_edit_login_account);
		passwordEdit = (EditText) view.findViewById(ViewIds.account_edit_login_pwd);
		view.findViewById(ViewIds.account_btn_login).setOnClickListener(this);
		// Paired with removeListener in onDestroyView, so a page whose view is gone is not told of
		// later changes.
		LoginManager.getInstance().addListener(this);
		return view;
	}

	@Override
	public void onDestroyView() {
		LoginManager.getInstance().removeListener(this);
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		// The account is trimmed but the password is not, so spaces in a password are kept and
		// checked.
		String account = accountEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		// The checks run in order and stop at the first failing one, each with its own toast; only
		// input that passes all four reaches the server.
		if (TextUtils.isEmpty(account)) {
			ToastUtils.show(StringRes.account_login_account_hint);
		} else if (!Validator.isEmail(account)) {
			ToastUtils.show(StringRes.account_check_account);
		} else if (TextUtils.isEmpty(password)) {
			ToastUtils.show(StringRes.account_login_pwd_hint);
		} else if (!Validator.isPassword(password)) {
			ToastUtils.show(StringRes.account_check_pwd);
		} else {
			// The activity is the context LoginManager uses both for the request and for the
			// preferences it writes on success.
			LoginManager.getInstance().login(getActivity(), account, password);
		}
	}

	@Override
	public void onLoginStateChanged(LoginState state) {
		// NOT_LOGIN after a failure only hides the progress, because the manager has already shown
		// the reason in a toast.
		if (state == LoginState.LOGIN_ING) {
			showProgress();
		} else {
			hideProgress();
			if (state == LoginState.LOGINED) {
				ToastUtils.show(StringRes.account_login_succeed);
				// The isAdded check keeps popBackStack from running on a fragment that is no
				// longer attached when the answer arrives.
				if (isAdded()) {
					popBackStack();
				}
			}
		}
	}
}
