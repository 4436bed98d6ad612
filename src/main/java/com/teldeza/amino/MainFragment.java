/*
 * Hosts a two-tab screen inside a navigation drawer and wires up the helper listeners that act on
 * its fields. onCreateView inflates the layout and runs initDrawer, which builds the tabs and
 * drawer and registers a reset listener. onViewCreated then adds the action bar buttons, attaches
 * the tab listener and selects the second tab. The listener classes read drawer, navigationDrawer,
 * tabGroup and addButton directly, so these must be set before any listener fires, and the reset
 * listener stays registered until onDestroy.
 */
package com.teldeza.amino;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManager.BackStackEntry;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.quatetix.bbs.event.ResetListener;
import org.quatetix.bbs.event.ResetNotifier;
import org.quatetix.bbs.ui.section.SectionFragment;
import org.quatetix.bbs.ui.tab.FirstTabFragment;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.quatetix.micorprovider.base.BaseFragment;

public class MainFragment extends BaseFragment {

	protected DrawerLayout drawer;
	protected FragmentHostTabGroup tabGroup;
	protected NavigationDrawer navigationDrawer;
	ImageView addButton;

	private ResetListener tabListener;
	
	private final int firstTab = 0;
	private final int secondTab = 1;

	/**
	 * The inflated root itself is cast to DrawerLayout, so the layout's top element must be one.
	 * Tabs take indexes in addTab order: 0 is FirstTabFragment and 1 is SectionFragment.
	 */
	private void initDrawer(View root) {
		drawer = (DrawerLayout) root;
		drawer.setDrawerShadow(DrawableIds.drawer_shadow,GravityCompat.START);
		tabGroup = (FragmentHostTabGroup) root.findViewById(ViewIds.main_tabgroup);
		tabGroup.setupInFragment(this,1,null);
		
		tabGroup.addTab(FirstTabFragment.class,null);
		tabGroup.addTab(SectionFragment.class,null);
		
		navigationDrawer = (NavigationDrawer) root.findViewById(ViewIds.navigation_drawer);
		navigationDrawer.bindListeners(this,tabGroup);
		
		// When the fragment's params are Boolean true, the drawer opens at once and
		// OpenDrawerRunnable closes it again 1000 ms later.
		if (getSerializableParams() != null && (Boolean)getSerializableParams()) {
			drawer.openDrawer(navigationDrawer);
			drawer.postDelayed(new OpenDrawerRunnable(this), 1000);
		}
		
		drawer.setDrawerListener(createDrawerListener());
		
		tabListener = createResetListener();
		ResetNotifier.getInstance().register(tabListener);
	}
	
	private ResetListener createResetListener() {
		return new HomeTabListener(this);
	}
	
	/**
	 * Pops back to the first back stack entry by name with the inclusive flag, so that entry and
	 * every entry above it are removed; an empty stack is left alone.
	 */
	public void clearBackStack() {
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			BackStackEntry entry = getFragmentManager().getBackStackEntryAt(0);
			getFragmentManager().popBackStackImmediate(entry.getName(),FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
	
	private DrawerLayout.DrawerListener createDrawerListener() {
		return new DrawerStateListener(this);
	}
	
	@Override
	public boolean interceptBackPressed() {
		if (drawer.isDrawerOpen(navigationDrawer)) {
			drawer.closeDrawer(navigationDrawer);
			return true;
		} else {
			return super.interceptBackPressed();
		}
	}

	private void initActionBarButtons() {
		// Without an action bar, addButton stays null.
		if (actionBar != null) {
			actionBar.findViewById(ViewIds.common_action_icon).setOnClickListener(new DrawerToggleListener(this));
			addButton = actionBar.addIconButton(0, DrawableIds.action_btn_add_selector);
			addButton.setScaleType(ImageView.ScaleType.FIT_END);
			addButton.setOnClickListener(new AddButtonListener(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.main_fragment, null);
		initDrawer(v);
		return v;
	}

	@Override
	public void onDestroy() {
		ResetNotifier.getInstance().unregister(tabListener);
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initActionBarButtons();
		tabGroup.setOnTabChangeListener(new TabChangeListener(this, view));
		tabGroup.setCurrentTab(secondTab);
	}

}
