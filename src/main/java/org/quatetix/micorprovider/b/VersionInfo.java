/*
 * Update version record whose annotated fields map to the JSON keys named in JsonField, for
 * example downloadUrl to "downLoadUrl" and force to "isForce"; localPath and status carry no JSON
 * mapping.
 */
package org.quatetix.micorprovider.b;

import org.quatetix.library.json.JsonField;

public class VersionInfo extends BaseUpdate {

    @JsonField(name = "versionName")
    public String versionName;

    @JsonField(name = "versionCode")
    public Integer versionCode;

    @JsonField(name = "packageName")
    public String packageName;

    @JsonField(name = "content")
    public String content;

    @JsonField(name = "downLoadUrl")
    public String downloadUrl;

    @JsonField(name = "isForce")
    public Integer force;

    public String localPath;

    public int status;
}
