/*
 * Keeps parallel per-tab lists of fragment class, arguments and instance, indexed in the order of
 * addTab calls. setupInFragment must come before any addTab, because addTab looks up restored
 * fragments through the manager. A fragment is created the first time its tab is shown, then only
 * hidden and shown, so its state survives switching. Each fragment's tag combines this view's id
 * and the tab index, which lets a manager restored after recreation hand the same instances back.
 */
package org.quatetix.library.views.tabs;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one fragment per tab inside itself (it needs an id) and shows the current one; the
 * others stay added but hidden. It draws no tabs of its own: callers switch with setCurrentTab.
 */
public class FragmentHostTabGroup extends FrameLayout {

	private FragmentManager manager;
	private final List<Class<?>> tabClasses = new ArrayList<Class<?>>();
	private final List<Bundle> tabArgs = new ArrayList<Bundle>();
	/**
	 * Null until the tab is first shown, unless a restored fragment was found.
	 */
	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private int currentTab;
	private OnTabChangeListener listener;

	public FragmentHostTabGroup(Context context) {
		super(context);
	}

	public FragmentHostTabGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param host        the fragment whose child fragments the tabs are
	 * @param defaultTab  the tab shown as soon as it is added, before any setCurrentTab
	 * @param manager     the fragment manager to use; null for the host's child manager
	 */
	public void setupInFragment(Fragment host, int defaultTab, FragmentManager manager) {
		this.manager = manager != null ? manager : host.getChildFragmentManager();
		// Only records the index; the tab appears when addTab reaches it.
		currentTab = defaultTab;
	}

	public void addTab(Class<?> fragmentClass, Bundle args) {
		tabClasses.add(fragmentClass);
		tabArgs.add(args);
		// a fragment restored by the manager is taken over
		fragments.add(manager.findFragmentByTag(tag(tabClasses.size() - 1)));
		// The default tab is shown as soon as its addTab runs, hiding the tabs added before it.
		if (tabClasses.size() - 1 == currentTab) {
			showTab(currentTab);
		}
	}

	public void setOnTabChangeListener(OnTabChangeListener l) {
		listener = l;
	}

	public int getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(int index) {
		// Out-of-range indexes are ignored without notifying; selecting the current tab again
		// still commits and notifies.
		if (index < 0 || index >= tabClasses.size()) {
			return;
		}
		showTab(index);
		if (listener != null) {
			listener.onTabChanged(index);
		}
	}

	private void showTab(int index) {
		FragmentTransaction transaction = manager.beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			if (i != index && fragments.get(i) != null) {
				transaction.hide(fragments.get(i));
			}
		}
		Fragment fragment = fragments.get(index);
		if (fragment == null) {
			// Creates the fragment by class name and gives it the tab's arguments.
			fragment = Fragment.instantiate(getContext(), tabClasses.get(index).getName(), tabArgs.get(index));
			fragments.set(index, fragment);
			// Adds it into this view by id, under the tag addTab searches for.
			transaction.add(getId(), fragment, tag(index));
		} else {
			transaction.show(fragment);
		}
		currentTab = index;
		// Avoids the exception a commit raises after state is saved; the transaction runs later,
		// not before this returns.
		transaction.commitAllowingStateLoss();
	}

	private String tag(int index) {
		// With id 7, tab 0 is "tab:7:0", so two groups with different ids never share tags.
		return "tab:" + getId() + ":" + index;
	}
}
