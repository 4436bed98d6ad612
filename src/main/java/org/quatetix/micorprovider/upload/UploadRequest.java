/*
 * Request parameters that add a JSON-named versionCode; bbsCode is static, so one value is shared
 * by every request.
 */
package org.quatetix.micorprovider.upload;

import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.api.RequestParams;

public class UploadRequest extends RequestParams {
	@JsonField(name = "versionCode")
	public Integer versionCode;
	
	@JsonField(name = "bbscode")
	public static Integer bbsCode;

	public UploadRequest(short platform, byte encryptFlag) {
		super(platform, encryptFlag);
	}
}
