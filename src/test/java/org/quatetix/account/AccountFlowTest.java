/*
 * Exercises login, logout, session restore and the user-center refresh through the real UI, driven
 * by the Shell rule and its stub server. submit() fills the login page and waits for LoginManager
 * to leave LOGIN_ING, so every assertion after it sees a settled state. A listener records each
 * state change, which lets the tests prove that rejected input never reaches the server. A restart
 * is simulated by stopping the driver and replacing the LoginManager singleton by reflection, so
 * only persisted data can bring the login back.
 */
package org.quatetix.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.account.model.User;
import org.quatetix.account.ui.LoginFragment;
import org.quatetix.config.Config;
import org.quatetix.config.ConfigManager;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.push.data.PushRepository;
import org.quatetix.settings.SettingsFragment;
import org.quatetix.usercenter.service.UserCenterService;
import org.quatetix.usercenter.ui.UserCenterFragment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.teldeza.amino.Shell;
import com.teldeza.amino.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
	@Rule
	public final Shell driver = new Shell();

	private void submit(String account, String password) {
		// The login page must already be on screen; otherwise page() gives nothing to fill.
		LoginFragment page = driver.page(LoginFragment.class);
		((TextView) page.getView().findViewById(ViewIds.account_edit_login_account)).setText(account);
		((TextView) page.getView().findViewById(ViewIds.account_edit_login_pwd)).setText(password);
		page.getView().findViewById(ViewIds.account_btn_login).performClick();
		// Rejected input never enters LOGIN_ING, so this wait ends at once for field errors and
		// only blocks while a request is out.
		Shell.waitFor(() -> LoginManager.getInstance().getState() != LoginState.LOGIN_ING);
		// Extra looper turns let the UI react to the final state, such as closing the page after a
		// login.
		Shell.run(5);
	}

	@Test
	public void loginPageChecksFieldsAndLogsInThroughTheServer() {
		driver.launch();
		List<LoginState> states = new ArrayList<>();
		LoginManager.getInstance().addListener(states::add);
		assertEquals("登录 / 注册", driver.text(ViewIds.txt_login_status));
		driver.click(ViewIds.btn_nav_active);
		driver.click(ViewIds.layout_user_center);
		assertNotNull(driver.page(LoginFragment.class));

		// Each row is account, password and the expected toast, and each row has exactly one bad
		// field: empty account, account without @, empty password, two-character password.
		String[][] refused = { { "", "123456", "请输入邮箱账号" }, { "demo", "123456", "请输入正确的邮箱账号" },
				{ "demo@amino.com", "", "请输入密码" }, { "demo@amino.com", "12", "密码为6至12位字母或数字" } };
		for (String[] c : refused) {
			submit(c[0], c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// An empty state list shows that none of the refused inputs started a login.
		assertTrue(states.isEmpty());

		// A wrong password goes through LOGIN_ING back to NOT_LOGIN and leaves the login page
		// open.
		submit("demo@amino.com", "654321");
		assertEquals("账号或密码错误。", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(LoginState.LOGIN_ING, LoginState.NOT_LOGIN), states);
		assertNotNull(driver.page(LoginFragment.class));

		states.clear();
		// The right password yields LOGINED, user id 1001 from the server, a non-empty session id,
		// and a return to tab 1 with the login page gone.
		submit("demo@amino.com", "123456");
		assertEquals(Arrays.asList(LoginState.LOGIN_ING, LoginState.LOGINED), states);
		assertEquals("阿米诺", driver.text(ViewIds.txt_login_status));
		assertEquals(Integer.valueOf(1001), LoginManager.getInstance().getUser().userId);
		assertNull(driver.page(LoginFragment.class));
		assertEquals(1, ((FragmentHostTabGroup) driver.activity.findViewById(ViewIds.main_tabgroup)).getCurrentTab());
		assertFalse(ApiClient.getSessionId().isEmpty());
	}

	@Test
	public void loginIsRestoredAfterARestart() throws Exception {
		driver.launch();
		driver.login("demo@amino.com", "123456");
		String session = ApiClient.getSessionId();
		driver.stop();
		// A new process: nothing of the login is left in memory.
		Field field = LoginManager.class.getDeclaredField("instance");
		field.setAccessible(true);
		Constructor<LoginManager> constructor = LoginManager.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		field.set(null, constructor.newInstance());
		ApiClient.setSessionId("");

		driver.launch();
		assertEquals(LoginState.LOGINED, LoginManager.getInstance().getState());
		// The restored session must be the exact id the server issued before the restart.
		assertEquals(session, ApiClient.getSessionId());
		assertEquals("阿米诺", driver.text(ViewIds.txt_login_status));
		// The server's unread count reaches the badge, though it came before the drawer.
		Shell.waitFor(() -> driver.badge() == 3);
		assertEquals(3, driver.badge());
	}

	@Test
	public void settingsSaveTheUpdateSwitchAndLogOut() {
		driver.launch();
		assertNotNull(ShadowDialog.getLatestDialog());
		// The first launch shows a dialog, which is dismissed before the rest of the UI is used.
		ShadowDialog.getLatestDialog().dismiss();
		driver.login("demo@amino.com", "123456");
		// The unread count is set directly; logout must bring the badge back to 0.
		PushRepository.getInstance().updateCount(3);
		assertEquals(3, driver.badge());

		driver.click(ViewIds.img_settings);
		SettingsFragment page = driver.page(SettingsFragment.class);
		CompoundButton toggle = (CompoundButton) page.getView().findViewById(ViewIds.more_toggle_button);
		assertTrue(toggle.isChecked());
		// Clicking the row view, not the button, flips the switch and saves it to the config at
		// once.
		page.getView().findViewById(ViewIds.more_toggle_view).performClick();
		assertFalse(toggle.isChecked());
		assertFalse(ConfigManager.getInstance().getConfig(driver.app).updateCheckEnabled);

		page.getView().findViewById(ViewIds.more_tv_loginout).performClick();
		Shell.run(5);
		assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
		assertEquals(LoginState.NOT_LOGIN, LoginManager.getInstance().getState());
		assertNull(LoginManager.getInstance().getUser());
		// Logout leaves the session id empty, not null and not the old value.
		assertEquals("", ApiClient.getSessionId());
		assertEquals("登录 / 注册", driver.text(ViewIds.txt_login_status));
		assertEquals(0, driver.badge());

		// Off, the switch keeps the next start from offering the update however long ago the last prompt was.
		driver.stop();
		Config config = ConfigManager.getInstance().getConfig(driver.app);
		// A zero check time would normally bring the optional prompt. ShadowDialog.reset clears
		// earlier dialogs, so a null latest dialog means this launch showed none.
		config.lastUpdateCheckTime = 0;
		ConfigManager.getInstance().saveConfig(driver.app);
		ShadowDialog.reset();
		driver.launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void userCenterShowsTheServersUserAndTellsListeners() throws Exception {
		driver.launch();
		driver.login("demo@amino.com", "123456");
		// The nickname changes on the server after login, so it can reach the UI only through the
		// user-center fetch.
		driver.server.data().getJSONArray("users").getJSONObject(0).put("nickname", "新昵称");
		List<User> told = new ArrayList<>();
		UserCenterService.getInstance().addListener((context, user) -> told.add(user));

		driver.click(ViewIds.img_user_head_icon);
		UserCenterFragment page = driver.page(UserCenterFragment.class);
		Shell.waitFor(() -> !told.isEmpty());
		// After the listener fires, two more turns let both the page and the home status text pick
		// up the new user.
		Shell.run(2);
		assertEquals("新昵称", told.get(0).nickname);
		assertEquals("新昵称", ((TextView) page.getView().findViewById(ViewIds.user_txt_username)).getText().toString());
		assertEquals("新昵称", driver.text(ViewIds.txt_login_status));
	}
}
