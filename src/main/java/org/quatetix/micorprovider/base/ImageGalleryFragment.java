/*
 * Full-screen image gallery that showImages starts on the back stack; its arguments carry the
 * URLs, the start position and whether to show the dot indicator or a text caption. onCreateView
 * inflates the layout and builds one ImageView page per URL, which ImagePagerAdapter loads when
 * the page is instantiated. GalleryPageListener keeps the indicator and caption in step with the
 * pager, and GalleryClickListener closes the gallery when an image is tapped.
 */
package org.quatetix.micorprovider.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.quatetix.library.views.banner.GalleryIndicator;
import org.quatetix.micorprovider.DrawableIds;
import org.quatetix.micorprovider.LayoutIds;
import org.quatetix.micorprovider.ViewIds;

public class ImageGalleryFragment extends BaseFragment {
	private static final String IMAGE_KEY_URLS = "IMAGE_KEY_URLS";
	private static final String IMAGE_KEY_POSITION = "IMAGE_KEY_POSITION";
	private static final String IMAGE_KEY_GALLERY_INDICATOR = "IMAGE_KEY_GALLERY_INDICATOR";

	/**
	 * Does nothing for a null or empty URL array. The class name serves as both stack name and
	 * tag, with clearStack set, so showing a gallery again from the same fragment pops the earlier
	 * one first.
	 */
	public static void showImages(BaseFragment fragment, int containerId, String[] urls, int position, boolean showIndicator) {
		if (urls != null && urls.length > 0) {
			Bundle bundle = new Bundle();
			bundle.putStringArray(IMAGE_KEY_URLS, urls);
			bundle.putInt(IMAGE_KEY_POSITION, position);
			bundle.putBoolean(IMAGE_KEY_GALLERY_INDICATOR, showIndicator);

			String tag = ImageGalleryFragment.class.getName();
			fragment.startFragment(new ImageGalleryFragment(), containerId, bundle, tag, tag, true, true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.common_fullscreen_images_layout, null);
		initViews(view);

		return view;
	}

	private void initViews(View view) {
		Bundle params = getArguments();
		String[] urls = params.getStringArray(IMAGE_KEY_URLS);
		// Without URLs the inflated layout is returned with no pages set up.
		if (urls != null) {
			int position = params.getInt(IMAGE_KEY_POSITION);

			ViewPager viewPager = (ViewPager)view.findViewById(ViewIds.pager_images);
			List<View> pages = new ArrayList<View>();
			
			for (String url : urls) {
				ImageView imageView = new ImageView(getActivity());
				// The URL is kept in the view's tag for ImagePagerAdapter to load; the default
				// drawable shows until then.
				imageView.setTag(url);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setImageResource(DrawableIds.common_image_default);
				imageView.setOnClickListener(new GalleryClickListener(this));
				pages.add(imageView);
			}

			TextView textView = (TextView)view.findViewById(ViewIds.txt_indicator);
			GalleryIndicator indicator = (GalleryIndicator)view.findViewById(ViewIds.gallery_indicator);
			// The start state is set here directly, so the indicator and caption are correct even
			// if the pager reports no selection for the start page.
			indicator.setCount(urls.length);
			indicator.setSeletion(position);
			textView.setText((1+position) + " / " + urls.length);

			viewPager.setOnPageChangeListener(new GalleryPageListener(this, indicator, textView, urls));

			viewPager.setAdapter(new ImagePagerAdapter(pages));
			// Called after setAdapter, because the pager has no pages to move to before that.
			viewPager.setCurrentItem(position);
			
			boolean showIndicator = params.getBoolean(IMAGE_KEY_GALLERY_INDICATOR);
			// Exactly one of the two is shown: the dots when showIndicator is true, otherwise the
			// caption.
			indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
			textView.setVisibility(showIndicator ? View.GONE : View.VISIBLE);
		}
	}
}
