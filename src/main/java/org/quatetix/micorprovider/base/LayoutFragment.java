/*
 * Base for fragments built from a single layout id. The inflated view is kept across view
 * recreation while isRetainView is true, so onViewReady runs only on the first inflate. Returning
 * false drops the view in onDestroyView, so each onCreateView inflates again and calls
 * onViewReady.
 */
package org.quatetix.micorprovider.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutFragment extends BaseFragment {
	protected ViewGroup contentView;
	
	protected boolean isRetainView() {
		return true;
	}
	
	protected abstract int getLayoutId();
	
	protected abstract void onViewReady(View view, Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (contentView == null || !isRetainView()) {
			contentView = (ViewGroup)inflater.inflate(getLayoutId(), null);			
			onViewReady(contentView, savedInstanceState);
		}
		return contentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		if (!isRetainView()) {
			contentView = null;
		}
	}
}
