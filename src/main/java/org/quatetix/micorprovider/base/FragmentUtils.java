/*
 * Static helpers that add a fragment to a container through a given FragmentManager and pop named
 * back stack entries; each does nothing for a null manager. Unlike BaseFragment.startFragment,
 * addFragment keeps no record of earlier stack names and never pops an entry before adding.
 */
package org.quatetix.micorprovider.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import org.quatetix.micorprovider.ViewIds;

public class FragmentUtils {
	/**
	 * Adds a fragment to the given container and puts it on the back stack; a null stack
	 * name gets a generated one
	 */
	public static void addFragment(FragmentManager fm, Fragment newFragment, int containerId, Bundle bundle, String tag, String stack,
								   boolean transition) {
		if (fm != null) {
			FragmentTransaction ft = fm.beginTransaction();
			if (bundle == null) {
				bundle = new Bundle();
			}
			
			if (stack == null) {
				// The millis and the fragment hash are joined as text, so 1000 and 42 give
				// "100042".
				stack = "" + System.currentTimeMillis() + newFragment.hashCode();
			}
			
			// Stored in the arguments so the new fragment can read its own back stack name.
			bundle.putString("fragment.stackName", stack);
			newFragment.setArguments(bundle);
			
			if (transition) {
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			}
			
			ft.add(containerId, newFragment, tag);
			ft.addToBackStack(stack);
			ft.commitAllowingStateLoss();
			// Runs the transaction at once, so the fragment is attached when this method returns.
			fm.executePendingTransactions();
		}
	}
	
	public static void addFragment(FragmentManager fm, Fragment newFragment, String stack) {
		// Uses the ViewIds.main container, no arguments or tag, and the open transition.
		addFragment(fm, newFragment, ViewIds.main, null, null, stack, true);
	}
	
	public static void addFragment(FragmentManager fm, Fragment newFragment, String stack, boolean transition) {
		addFragment(fm, newFragment, ViewIds.main, null, null, stack, transition);
	}
	
	public static void popBackStack(FragmentManager fm, String stackName) {
		if (fm != null) {
			fm.popBackStackImmediate(stackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}


}
