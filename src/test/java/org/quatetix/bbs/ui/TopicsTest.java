/*
 * Tests the forum topic lists on the home tabs, their refresh and load-more, a failed first load,
 * and posting a topic. expected() rebuilds the right order from the stub server's JSON, and
 * shown() reads the thread ids in a fragment's adapter. Server data edited before a refresh
 * therefore changes both sides of each comparison. tab() finds a tab's fragment among
 * MainFragment's child fragments, and footer() builds the last list row to tell whether load-more
 * is on.
 */
package org.quatetix.bbs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.account.ui.LoginFragment;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.bbs.ui.post.PostTopicFragment;
import org.quatetix.bbs.ui.section.SectionFragment;
import org.quatetix.bbs.ui.tab.FirstTabFragment;
import org.quatetix.library.views.tabs.FragmentHostTabGroup;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.teldeza.amino.MainFragment;
import com.teldeza.amino.Shell;
import com.teldeza.amino.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
	@Rule
	public final Shell driver = new Shell();

	private <T extends Fragment> T tab(Class<T> type) {
		// Returns the first child fragment of the requested type, or null if that tab has not been
		// created.
		for (Fragment f : driver.page(MainFragment.class).getChildFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		return null;
	}

	private int currentTab() {
		return ((FragmentHostTabGroup) driver.activity.findViewById(ViewIds.main_tabgroup)).getCurrentTab();
	}

	/** Thread ids of the section (null = all) in the server's data, by the given time, newest first. */
	private List<Integer> expected(Integer section, String key) throws Exception {
		List<JSONObject> threads = new ArrayList<>();
		for (int i = 0; i < driver.server.data().getJSONArray("threads").length(); i++) {
			JSONObject t = driver.server.data().getJSONArray("threads").getJSONObject(i);
			// Threads with replyTo are replies rather than topics and are skipped. A null section
			// keeps topics from every section.
			if (!t.has("replyTo") && (section == null || t.getInt("sectionId") == section)) {
				threads.add(t);
			}
		}
		// Sorts by the given time key, newest first. A missing key reads as 0 through optLong and
		// sorts last.
		threads.sort((a, b) -> Long.compare(b.optLong(key), a.optLong(key)));
		List<Integer> ids = new ArrayList<>();
		threads.forEach(t -> ids.add(t.optInt("threadId")));
		return ids;
	}

	private static List<Integer> shown(TopicListFragment page) {
		List<Integer> ids = new ArrayList<>();
		for (ForumThread t : page.adapter.items) {
			ids.add(t.threadId);
		}
		return ids;
	}

	/** The list's load-more footer: it has a click listener only while load more is on. */
	private static View footer(TopicListFragment page) {
		ListAdapter adapter = page.listView.getAdapter();
		// This takes the adapter's last position, so it relies on the footer being an extra row
		// after the topics.
		return adapter.getView(adapter.getCount() - 1, null, page.listView);
	}

	@Test
	public void tabsListTopicsAndRefreshAndLoadMore() throws Exception {
		driver.launch();
		assertEquals(1, currentTab());
		TopicListFragment section = tab(SectionFragment.class);
		// Home opens on tab 1, which shows section 17 by creation time. It all fits on one page,
		// so load-more is off.
		assertEquals(expected(17, "createTime"), shown(section));
		assertFalse(footer(section).hasOnClickListeners());
		View row = section.adapter.getView(0, null, section.listView);
		ForumThread first = section.adapter.getItem(0);
		assertEquals(first.title, ((TextView) row.findViewById(ViewIds.bbs_txt_topic_title)).getText().toString());
		assertEquals(first.authorName, ((TextView) row.findViewById(ViewIds.bbs_txt_username)).getText().toString());
		// Only checks that the reply time is filled in, since its wording depends on the current
		// time.
		assertFalse(((TextView) row.findViewById(ViewIds.bbs_txt_lastreplytime)).getText().toString().isEmpty());

		driver.click(ViewIds.btn_nav_active);
		assertEquals(0, currentTab());
		TopicListFragment active = tab(FirstTabFragment.class);
		Shell.waitFor(() -> active.adapter.getCount() > 0);
		List<Integer> all = expected(null, "lastReplyTime");
		// The active tab covers all sections by last reply time. It first shows PAGE_SIZE topics,
		// and one footer click loads the rest, after which load-more is off.
		assertEquals(all.subList(0, TopicListFragment.PAGE_SIZE), shown(active));
		footer(active).performClick();
		Shell.waitFor(() -> active.adapter.getCount() > TopicListFragment.PAGE_SIZE);
		assertEquals(all, shown(active));
		assertFalse(footer(active).hasOnClickListeners());

		// A topic with current timestamps becomes the newest, so a refresh must put thread 300
		// first.
		driver.server.data().getJSONArray("threads").put(new JSONObject().put("threadId", 300).put("sectionId", 21)
				.put("title", "新话题").put("content", "内容").put("authorId", 1002)
				.put("createTime", System.currentTimeMillis()).put("lastReplyTime", System.currentTimeMillis()));
		active.onRefresh(active.listView);
		Shell.waitFor(() -> active.adapter.getItem(0).threadId == 300);
		// A refresh reloads only the first page, dropping the second, and turns load-more back on
		// because more topics remain.
		assertEquals(expected(null, "lastReplyTime").subList(0, TopicListFragment.PAGE_SIZE), shown(active));
		assertTrue(footer(active).hasOnClickListeners());

		driver.server.stop();
		// Clearing toasts lets the wait detect this failed refresh; the PAGE_SIZE rows already
		// shown must survive it.
		ShadowToast.reset();
		active.onRefresh(active.listView);
		Shell.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(TopicListFragment.PAGE_SIZE, active.adapter.getCount());
	}

	@Test
	public void aFailedFirstLoadShowsTheFailedPage() {
		// With the server down before launch, the section tab's first load fails, so the list
		// stays empty and the failed layout is visible.
		driver.server.stop();
		driver.launch();
		TopicListFragment section = tab(SectionFragment.class);
		assertEquals(0, section.adapter.getCount());
		View failed = section.getView().findViewById(ViewIds.failed_layout);
		assertNotNull(failed);
		assertEquals(View.VISIBLE, failed.getVisibility());
	}

	private void tapPost(PostTopicFragment page) {
		((ViewGroup) page.getView().findViewById(ViewIds.common_action_button_layout)).getChildAt(0).performClick();
		// Extra looper turns let the post button's work and any toast settle.
		Shell.run(5);
	}

	@Test
	public void postingNeedsLoginAndResetsHomeToTheTopicsTab() {
		driver.launch();
		View add = ((ViewGroup) driver.activity.findViewById(ViewIds.common_action_button_layout)).getChildAt(0);
		// While logged out, the action button opens the login page instead of the post page;
		// popping it returns home.
		add.performClick();
		Shell.run(5);
		assertNotNull(driver.page(LoginFragment.class));
		assertNull(driver.page(PostTopicFragment.class));
		driver.page(LoginFragment.class).popBackStack();

		driver.login("demo@amino.com", "123456");
		add.performClick();
		Shell.run(5);
		PostTopicFragment page = driver.page(PostTopicFragment.class);
		assertNotNull(page);
		tapPost(page);
		assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
		((TextView) page.getView().findViewById(ViewIds.bbs_edit_post_title)).setText("周末一起组队");
		((TextView) page.getView().findViewById(ViewIds.bbs_edit_post_content)).setText("  ");
		// Content made only of spaces is refused with the same toast as empty content.
		tapPost(page);
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

		((TextView) page.getView().findViewById(ViewIds.bbs_edit_post_content)).setText("有人一起玩吗？");
		tapPost(page);
		TopicListFragment section = tab(SectionFragment.class);
		// After a post, the section tab reloads and must show the new topic first.
		Shell.waitFor(() -> "周末一起组队".equals(section.adapter.getItem(0).title));
		assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
		assertNull(driver.page(PostTopicFragment.class));
		// A successful post closes the post page, empties the back stack and leaves home on tab 1,
		// with the logged-in user named as author.
		assertEquals(0, driver.activity.getSupportFragmentManager().getBackStackEntryCount());
		assertEquals(1, currentTab());
		assertEquals("阿米诺", section.adapter.getItem(0).authorName);
	}
}
