/*
 * Post page. An action-bar button triggers onClick, which checks the title and content, shows
 * progress and sends them through TopicApi with BbsModule's section. PostTopicCallback hides the
 * progress and, on success, fires the reset that reloads the topic lists.
 */
package org.quatetix.bbs.ui.post;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import org.quatetix.bbs.BbsModule;
import org.quatetix.bbs.api.TopicApi;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.base.BaseFragment;

/**
 * Posts a topic to this app's section. Title and content are required.
 */
public class PostTopicFragment extends BaseFragment implements View.OnClickListener {
	EditText titleEdit;
	EditText contentEdit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.bbs_post_main, null);
		titleEdit = (EditText) v.findViewById(ViewIds.bbs_edit_post_title);
		contentEdit = (EditText) v.findViewById(ViewIds.bbs_edit_post_content);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (actionBar != null) {
			// Added in onViewCreated after BaseFragment's own setup has run, and only when
			// actionBar is not null.
			actionBar.addButton(getString(StringRes.bbs_post), 60, 36).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Both fields are trimmed, so input made only of spaces counts as empty and is stopped
		// before any request.
		String title = titleEdit.getText().toString().trim();
		String content = contentEdit.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			ToastUtils.show(StringRes.bbs_post_title_notnone);
		} else if (TextUtils.isEmpty(content)) {
			ToastUtils.show(StringRes.bbs_post_content_notnone);
		} else {
			showProgress();
			// The section is read at send time; it is null if BbsModule.init has not run.
			TopicApi.getInstance().postTopic(getActivity(), BbsModule.getInstance().getSectionId(), title, content,
					new PostTopicCallback(this));
		}
	}
}
