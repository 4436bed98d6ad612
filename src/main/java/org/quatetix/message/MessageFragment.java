/*
 * Shows the push messages in a ListView through a MessageAdapter and keeps them in step with
 * PushRepository by listening to it while its view exists. The list is filled by an asynchronous
 * load whose MessageListCallback replaces the adapter's items. Taps and the remove-all button only
 * ask the repository for a change, and the adapter follows through the listener callbacks.
 */
package org.quatetix.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldeza.amino.LayoutIds;
import com.teldeza.amino.StringRes;
import com.teldeza.amino.ViewIds;

import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.base.BaseFragment;
import org.quatetix.push.data.PushRepository;
import org.quatetix.push.model.PushMessage;

/**
 * The user's push messages: a tap removes one, the action bar's button removes all.
 */
public class MessageFragment extends BaseFragment implements MessageListener, AdapterView.OnItemClickListener,
		View.OnClickListener {
	private MessageAdapter adapter;

	public MessageFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.message_fragment, null);
		ListView listView = (ListView) view.findViewById(ViewIds.message_listview);
		adapter = new MessageAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The listener is registered here and removed in onDestroyView, so callbacks reach the
		// adapter only while this view exists.
		PushRepository.getInstance().addListener(this);
		loadMessages();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The action bar may be absent, in which case there is no remove-all button.
		if (actionBar != null) {
			actionBar.addButton(getString(StringRes.remove_all), 64, 32).setOnClickListener(this);
		}
	}

	@Override
	public void onDestroyView() {
		PushRepository.getInstance().removeListener(this);
		super.onDestroyView();
	}

	private void loadMessages() {
		PushRepository.getInstance().loadMessages(getActivity(), new MessageListCallback(adapter));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PushMessage message = adapter.getItem(position);
		if (message != null) {
			// The row is not dropped here; it leaves the adapter when the repository calls
			// onMessageRemoved. The toast shows at once, without waiting for that.
			PushRepository.getInstance().removeMessage(getActivity(), message.msgId);
			ToastUtils.show(StringRes.remove_succeed);
		}
	}

	@Override
	public void onClick(View v) {
		PushRepository.getInstance().clearMessages(getActivity());
	}

	@Override
	public void onCleared() {
		adapter.clear();
	}

	@Override
	public void onCountChanged(int count) {
	}

	@Override
	public void onMessageAdded(Integer pushId) {
		// A new message reloads the whole list rather than inserting one row.
		loadMessages();
	}

	@Override
	public void onMessageRemoved(Integer pushId) {
		adapter.removeMessage(pushId);
	}
}
