/*
 * Lifecycle hook for the BBS part: init copies the section code from UploadRequest, and release
 * drops every reset listener.
 */
package org.quatetix.bbs;

import android.content.Context;

import org.quatetix.bbs.event.ResetNotifier;
import org.quatetix.micorprovider.upload.UploadRequest;

/**
 * The BBS part of the app: it keeps the section of this app, which the topics tab and the post
 * page use.
 */
public final class BbsModule {
	private static final BbsModule instance = new BbsModule();
	private Integer sectionId;

	private BbsModule() {
	}

	public static BbsModule getInstance() {
		return instance;
	}

	/**
	 * Runs after the app has read its BBS code into UploadRequest.
	 */
	public void init(Context context) {
		// Read once, so a later change to UploadRequest.bbsCode is not seen until init runs again;
		// before init, getSectionId returns null.
		sectionId = UploadRequest.bbsCode;
	}

	public void release(Context context) {
		ResetNotifier.getInstance().clear();
	}

	public Integer getSectionId() {
		return sectionId;
	}
}
