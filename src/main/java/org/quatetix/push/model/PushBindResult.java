/*
 * Public, mutable holder. PushRepository sends channelId and userId when binding and returns
 * channelId as the client id.
 */
package org.quatetix.push.model;

/**
 * What the push service gave back when this device was bound.
 */
public class PushBindResult {
	public String channelId;
	public String userId;
	public String appId;

	public PushBindResult(String channelId, String userId, String appId) {
		this.channelId = channelId;
		this.userId = userId;
		this.appId = appId;
	}
}
