package org.quatetix.micorprovider.b;

import org.quatetix.library.annotation.FieldKey;

public class VersionInfo extends BaseUpdate {

    @FieldKey(key = "versionName")
    public String versionName;

    @FieldKey(key = "versionCode")
    public Integer versionCode;

    @FieldKey(key = "packageName")
    public String packageName;

    @FieldKey(key = "content")
    public String content;

    /**
     * The source key keeps the spelling "downLoadUrl", which differs in case from the field name.
     */
    @FieldKey(key = "downLoadUrl")
    public String downloadUrl;

    @FieldKey(key = "isForce")
    public Integer force;

    public String localPath;

    public int status;
}
