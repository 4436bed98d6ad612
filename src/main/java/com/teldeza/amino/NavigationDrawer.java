/*
 * Side drawer view that shows the login state, an unread-message badge and a grid of community
 * apps. init inflates the layout, caches the child views and calls refreshUserState, which also
 * creates the grid adapter once. bindListeners is then called with the MainFragment and its tab
 * group: it wires one click listener over the buttons and registers login, user-info, push-message
 * and AppCache listeners. It also starts the app-list request, whose result TopicListCallback puts
 * into the adapter, and onDetachedFromWindow removes those listeners. The badge count has no field
 * of its own; it lives in the badge's text, read by getMessageCount and written by
 * setMessageCount.
 */
package com.teldeza.amino;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.quatetix.account.login.LoginListener;
import org.quatetix.account.login.LoginManager;
import org.quatetix.account.login.LoginState;
import org.quatetix.account.model.User;
import org.quatetix.bbs.api.CommunityApi;
import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.quatetix.message.MessageListener;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.micorprovider.cache.AppCacheListener;
import org.quatetix.micorprovider.cache.AppInfo;
import org.quatetix.push.data.PushRepository;
import org.quatetix.usercenter.service.UserCenterService;
import org.quatetix.usercenter.service.UserInfoListener;
import org.quatetix.views.CircularImage;

/**
 * Side drawer with login state, message badge and a grid of the community's apps. It refreshes the
 * grid when AppCache reports app changes.
 */
public class NavigationDrawer extends RelativeLayout implements AppCacheListener{

	private CircularImage headIcon;
	private TextView loginStatus;
	private ProgressBar loginProgress;
	/**
	 * Package-visible for TopicListCallback and NavigationItemClickListener; set in init through
	 * refreshUserState, so it is non-null once construction ends.
	 */
	AppListAdapter adapter;
	private GridView gridView;
	private TextView moreView;
	/**
	 * Shown only while the app list has entries; TopicListCallback toggles it.
	 */
	View bottomLayout;
	private TextView messageCountView;
	private Button messageButton;
    
	private LoginListener loginListener;
	private UserInfoListener userCenterListener;
	private MessageListener messageListener;
	
	public NavigationDrawer(Context context) {
		super(context);
		init(context);
	}

	public NavigationDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Package-visible so LoginStateListener can change its clickability; bindListeners attaches
	 * the click listener to it.
	 */
	ViewGroup userCenterLayout;

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(LayoutIds.main_navigation, this);
		userCenterLayout = (ViewGroup) findViewById(ViewIds.layout_user_center);
		headIcon = (CircularImage) findViewById(ViewIds.img_user_head_icon);
		loginProgress = (ProgressBar) findViewById(ViewIds.progress_login);
		loginStatus = (TextView) findViewById(ViewIds.txt_login_status);
		bottomLayout = findViewById(ViewIds.bg_nav_bottom_layout);
		moreView = (TextView) findViewById(ViewIds.more);
		messageButton = (Button) findViewById(ViewIds.button_message);
		messageCountView = (TextView) findViewById(ViewIds.message_count);
		gridView = (GridView) findViewById(ViewIds.gridView);
		ScrollView view = (ScrollView) findViewById(ViewIds.scroll_view);
		// Starts the drawer scrolled to the top.
		view.smoothScrollTo(0, 0);
		// Runs during construction, so the header matches the current login state and the adapter
		// exists before any listener is registered.
		refreshUserState();
	}

	// Lets the other classes of the package load the push messages.
	static void requestPushMessages(NavigationDrawer drawer, Context context) {
		// Results are delivered to PushMessageCallback.
		drawer.loadPushMessages(context);
	}
	
	private LoginListener createLoginListener(final MainFragment fragment,final FragmentHostTabGroup tabGroup){
		return new LoginStateListener(this,fragment,tabGroup);
	}

	@SuppressLint("NewApi")
	final void refreshUserState() {
		LoginState state = LoginManager.getInstance()
				.getState();
		// The spinner is hidden first and turned back on only in the LOGIN_ING branch.
		loginProgress.setVisibility(View.GONE);
		if (state == LoginState.NOT_LOGIN) {
			headIcon.setImageResource(DrawableIds.user_head_icon_default);
			loginStatus.setText(StringRes.account_login_or_register);
			loginStatus.setBackgroundResource(DrawableIds.nav_login_bg_selector);
		} else {

			if (state == LoginState.LOGIN_ING) {
				loginStatus.setText(StringRes.account_login_ing);
				loginStatus.setBackgroundDrawable(null);
				loginProgress.setVisibility(View.VISIBLE);
			} else if (state == LoginState.LOGINED) {
				// With a null user the head icon and status text keep whatever they showed before.
				User user = LoginManager.getInstance().getUser();
				if (user != null) {
					// An empty avatar URL falls back to the default head icon instead of a fetch.
					if (!TextUtils.isEmpty(user.avatarUrl)) {
						ImageFetcher.getInstance()
								.displayImage(user.avatarUrl, headIcon);
					} else {
						headIcon.setImageResource(DrawableIds.user_head_icon_default);
					}
					loginStatus.setText(user.nickname);
					loginStatus.setBackgroundDrawable(null);
				}
			}
		}
		// Created only on the first call; later calls leave the adapter and its items untouched.
		if (adapter == null) {
			adapter = new AppListAdapter();
			gridView.setAdapter(adapter);
		}
	}

	private void loadPushMessages(Context context) {
		PushRepository.getInstance().loadMessages(context,
				new PushMessageCallback(this));
	}
	
	private View.OnClickListener createClickListener(final MainFragment fragment,final FragmentHostTabGroup tabGroup){
		return new NavigationClickListener(this,fragment,tabGroup);
	}

	private void loadAppList() {
		// The response goes to TopicListCallback, which fills the adapter or hides the bottom
		// layout.
		CommunityApi.getInstance()
				.loadAppList(getContext(), 0, 9,
						new TopicListCallback(this));
	}
	
	private UserInfoListener createUserCenterListener(){
		return new UserCenterListener(this);
	}
	
	private MessageListener createMessageListener(){
		return new MessageCountListener(this);
	}

	private AdapterView.OnItemClickListener createItemClickListener(){
		return new NavigationItemClickListener(this);
	}
	
	/**
	 * Parses the badge text. setMessageCount always writes a plain number, "0" included, so this
	 * parse relies on the badge having been set that way.
	 */
	final Integer getMessageCount() {
		String text = messageCountView.getText().toString();
		return Integer.valueOf(text);
	}

	/**
	 * Non-positive counts are stored as the text 0 with the badge hidden, so getMessageCount can
	 * still parse it: 3 shows 3, while 0 or -1 store 0 and hide the badge.
	 */
	final void setMessageCount(int count) {
		if (count > 0) {
			messageCountView.setText(String.valueOf(count));
			messageCountView.setVisibility(View.VISIBLE);
		} else {
			messageCountView.setText(String.valueOf(0));
			messageCountView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onChanged() {
		// AppCache reports a change, and the grid redraws through the adapter created in init.
		adapter.refresh();
	}
	
	/**
	 * Listener instances are kept in fields so onDetachedFromWindow can remove the same objects.
	 * The app list is loaded only after everything is registered.
	 */
	protected void bindListeners(final MainFragment fragment,final FragmentHostTabGroup tabGroup) {
		// One NavigationClickListener instance serves all seven clickable views and tells them
		// apart by id.
		View.OnClickListener listener = createClickListener(fragment, tabGroup);
		userCenterLayout.setOnClickListener(listener);
		findViewById(ViewIds.btn_nav_active).setOnClickListener(listener);
		findViewById(ViewIds.btn_nav_topics).setOnClickListener(listener);
		findViewById(ViewIds.img_settings).setOnClickListener(listener);
		messageButton.setOnClickListener(listener);
		moreView.setOnClickListener(listener);
		headIcon.setOnClickListener(listener);
		gridView.setOnItemClickListener(createItemClickListener());
		loginListener = createLoginListener(fragment, tabGroup);
		 userCenterListener = createUserCenterListener();
		 messageListener = createMessageListener();
		LoginManager.getInstance().addListener(loginListener);
		UserCenterService.getInstance()
				.addListener(userCenterListener);
		PushRepository.getInstance().addListener(messageListener);
		AppCache.getInstance().addListener(this);
		loadAppList();
	}
	
	@Override
	public void onAdded(AppInfo appInfo) {
		adapter.refresh();
	}

	@Override
	public void onRemoved(AppInfo appInfo) {
		adapter.refresh();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Unregisters each listener bindListeners registered before handing on to the superclass.
		AppCache.getInstance().removeListener(this);
		LoginManager.getInstance().removeListener(loginListener);
		UserCenterService.getInstance()
				.removeListener(userCenterListener);
		PushRepository.getInstance().removeListener(messageListener);
		super.onDetachedFromWindow();
	}
	
	
}
