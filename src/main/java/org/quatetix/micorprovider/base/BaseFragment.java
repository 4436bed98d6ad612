/*
 * Base fragment that overlays a loading page or a progress view on its layout, pushes child
 * fragments onto the activity back stack, and connects an optional action bar to the lifecycle.
 * showLoading and showProgress set a flag, create their overlay once and try to attach it.
 * onViewCreated re-attaches any flagged overlay and onDestroyView detaches both, so an overlay
 * requested before the view exists appears once the view is created. startFragment remembers the
 * last stack name it pushed so the next call can pop that entry first. A serializable parameter
 * survives recreation through the saved-instance bundle.
 */
package org.quatetix.micorprovider.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.Serializable;

import org.quatetix.micorprovider.LayoutIds;
import org.quatetix.micorprovider.ViewIds;
import org.quatetix.micorprovider.util.DeviceUtils;
import org.quatetix.micorprovider.views.actionbar.NormalActionBar;

public class BaseFragment extends Fragment {
	private LoadingPage loadingPage;
	private View progressView;
	/**
	 * Back stack name of the last fragment this one started; the next startFragment pops that
	 * entry when clearStack is set.
	 */
	private String stackName;
	private Serializable serializableParams;
	/**
	 * Looked up under ViewIds.action_bar in onViewCreated; it is null when the layout has none,
	 * and then the show and hide calls in onResume and onPause are skipped.
	 */
	public NormalActionBar actionBar;
	
	/**
	 * True from showLoading until hideLoading; it blocks repeat shows and tells onViewCreated to
	 * re-attach the page. progressing does the same for the progress view.
	 */
	private boolean loading;
	private boolean progressing;
	
	/**
	 * A container id of -1 means the overlay goes on the fragment's root view. The id is kept so
	 * onViewCreated can restore the overlay in the same place.
	 */
	private int loadingContainerId = -1;
	private int progressContainerId = -1;

	public boolean interceptBackPressed(){
		return false;
	}

	/**
	 * Called with the request code when a fragment targeting this one destroys its view
	 */
	protected void onResultReceived(int requestCode){

	}

	/**
	 * Called when the failed loading page is clicked to retry
	 */
	protected void onRetry(Context context){}

	/**
	 * Adds the view at match-parent size to the container with the given id, or to the root view
	 * (cast to ViewGroup) when the id is -1. Returns false and adds nothing when the fragment has
	 * no view yet, the view is null or the id is not found.
	 */
	private boolean addViewToContainer(View view, int containerId) {
		ViewGroup parent = null;
		View fragmentView = getView();
		
		if (fragmentView != null && view != null) {
			int index;
			if (containerId != -1) {
				parent = (ViewGroup)fragmentView.findViewById(containerId);
				// a linear container gets the view at its start
				index = parent instanceof LinearLayout ? 0 : -1;
			}else{
				parent = (ViewGroup) fragmentView;
				// Index -1 appends the view as the last child, so it is drawn after the existing
				// children in the default drawing order.
				index = -1;
			}
			
			if (parent != null) {
				parent.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		}
		
		return parent != null;
	}
	
	/**
	 * Detaches the page from its current parent but keeps the instance for reuse; a view must
	 * leave its old parent before addView can attach it elsewhere.
	 */
	private void removeLoadingPage() {
		if(loadingPage!=null){
			ViewGroup parent = (ViewGroup) loadingPage.getParent();
			if(parent!=null){
				parent.removeView(loadingPage);
			}
		}
	}

	private LoadingPage createLoadingPage(){
		FragmentActivity activity = getActivity();
		// BaseLoadingPage forwards retry taps to this fragment's onRetry.
		return new BaseLoadingPage(this, activity);
	}
	
	private boolean addLoadingPage(int containerId) {
		return addViewToContainer(loadingPage, containerId);
	}
	
	private boolean addProgressView(int containerId) {
		return addViewToContainer(progressView, containerId);
	}
	
	private void removeProgressView() {
		if(progressView!=null){
			ViewGroup parent = (ViewGroup) progressView.getParent();
			if(parent!=null){
				parent.removeView(progressView);
			}
		}
	}

	private View createProgressView(){
		// Inflated without a parent, so the match-parent layout params come from
		// addViewToContainer.
		return LayoutInflater.from(getActivity()).inflate(LayoutIds.common_progress_layout, null);
	}	

	public void startFragment(Fragment newFragment) {
		startFragment(newFragment, null, null, null);
	}

	public void startFragment(Fragment newFragment, Bundle bundle) {
		startFragment(newFragment, bundle, null, null);
	}

	/**
	 * With clearStack, the entry named by the last stack this fragment pushed is popped
	 * inclusively before the new fragment is added. The remembered name is dropped in either case
	 * and then replaced by the new stack. A null stack defaults to the new fragment's class name,
	 * which also goes into its arguments under "fragment.stackName". Example: two calls that each
	 * start fragment X with clearStack pop the first X entry before pushing the second, so only
	 * one X stays on the back stack.
	 */
	public void startFragment(Fragment newFragment, int containerId, Bundle bundle, String stack, String tag,
			boolean transition, boolean clearStack) {

		if (!TextUtils.isEmpty(stackName)) {
			if(clearStack){
				popBackStack(stackName);
			}
			
			stackName = null;
		}

		if (bundle == null) {
			bundle = new Bundle();
		}

		if (stack == null) {
			stack = newFragment.getClass().getName();
		}

		bundle.putString("fragment.stackName", stack);
		stackName = stack;

		// With no attached activity nothing is committed, although stackName has already been
		// updated.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			FragmentManager fm = activity.getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			
			newFragment.setArguments(bundle);
			
			if (transition) {
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			}

			ft.add(containerId, newFragment, tag);
			ft.addToBackStack(stack);
			ft.commitAllowingStateLoss();
			// Runs the commit at once, so the new fragment is added before this method returns.
			fm.executePendingTransactions();
		}
	}

	public void startFragment(Fragment newFragment, Bundle bundle, String tag){
		startFragment(newFragment, bundle, null, tag);
	}

	public void startFragment(Fragment newFragment, Bundle bundle, String stack, String tag){
		// Defaults to the ViewIds.main container, with the open transition and clearStack set.
		startFragment(newFragment, ViewIds.main, bundle, stack, tag, true, true);
	}

	public void startFragment(Fragment newFragment, String stack){
		startFragment(newFragment, null, stack, null);
	}

	public void setSerializableParams(Serializable serializableParams) {
		this.serializableParams = serializableParams;
	}

	public void popBackStack(String stackName) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			FragmentManager fm = activity.getSupportFragmentManager();
			// Pops back to and including the most recent entry with this name, at once rather than
			// queued.
			fm.popBackStackImmediate(stackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	public void popBackStack(){
		FragmentActivity activity = getActivity();
		if (activity != null) {
			FragmentManager fm = activity.getSupportFragmentManager();
			fm.popBackStackImmediate();
		}
	}

	@Override
	public void onDestroyView() {
		DeviceUtils.hideKeyboard(getActivity(), getView().getWindowToken());
		super.onDestroyView();

		// A target fragment gets its request code each time this view is destroyed, not only when
		// this fragment is finally removed.
		Fragment target = getTargetFragment();
		if (target != null && target instanceof BaseFragment) {
			BaseFragment origin = (BaseFragment) target;
			origin.onResultReceived(getTargetRequestCode());
		}

		// The overlays are detached so onViewCreated can add the same instances to the next view.
		removeLoadingPage();
		removeProgressView();
		if(getView()!=null){
			((ViewGroup)getView()).removeAllViews();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if(actionBar!=null){
			actionBar.onBarHidden();
		}
	}

	@Override
	public void onResume() {
		if(actionBar!=null){
			actionBar.onBarShown();
		}
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		DeviceUtils.hideKeyboard(getActivity(), getView().getWindowToken());
        // Restores overlays that were requested while there was no view, or that were showing when
        // the old view was destroyed, each in the container it was last shown in.
        if (loading) {
        	addLoadingPage(loadingContainerId);
        }
        
        if (progressing) {
        	addProgressView(progressContainerId);
        }
		actionBar = (NormalActionBar)view.findViewById(ViewIds.action_bar);
		if(actionBar!=null){
			actionBar.setup(this);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// Reads back what onSaveInstanceState stored under the same key.
			serializableParams = savedInstanceState.getSerializable("SerializableParams");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (serializableParams != null) {
			outState.putSerializable("SerializableParams", serializableParams);
		}

		super.onSaveInstanceState(outState);
	}

	public void showLoading() {
		showLoading(-1);
	}

	public void showLoading(int containerId) {
		// Repeat calls are ignored while loading. The page is created once and reset to its
		// loading state on each new show.
		if (!loading) {
			loading = true;
			if (loadingPage == null) {
				loadingPage = createLoadingPage();
			}
			
	        loadingContainerId = containerId;
			loadingPage.showLoading();        	
			addLoadingPage(containerId);
		}
	}

	public void showFailed(String message){
		// Does nothing until showLoading has created the page; a page removed by hideLoading is
		// updated but not re-attached.
		if(loadingPage!=null){
			loadingPage.showFailed(message);
		}
	}

	public void showFailed(int errorMessage){
		if(loadingPage!=null){
			loadingPage.showFailed(errorMessage);
		}
	}

	public void hideLoading() {
		loading = false;
		removeLoadingPage();
	}

	public Serializable getSerializableParams() {
		return serializableParams;
	}
	
	public void showProgress() {
		showProgress(-1);
	}
	
	public void showProgress(int containerId) {
		// Repeat calls are ignored until hideProgress; the inflated view is reused on later shows.
		if (!progressing) {
			progressing = true;
			
			if (progressView == null) {
				progressView = createProgressView();
			}
			
			progressContainerId = containerId;
			addProgressView(containerId);
		}
	}
	
	public void hideProgress() {
		progressing = false;
		removeProgressView();
	}
}
