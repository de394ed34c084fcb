/*
 * Gson-mapped response that adds three URL strings to the result code, description, session and
 * signature it inherits from PayLinkBaseResponse; the getters and setters just read and write the
 * fields.
 */
package com.altevik.android.data.entity.paylink;

import com.google.gson.annotations.SerializedName;

public class P2PEntity extends PayLinkBaseResponse
{
    /**
     * The JSON key contains a hyphen, which a Java field name cannot hold, so this annotation is
     * what binds the key to acsurl.
     */
    @SerializedName("acs-url")
    private String acsurl;

    @SerializedName("callback_url")
    private String callbackUrl;

    @SerializedName("lookup_url")
    private String lookupUrl;

    public String getAcsurl()
    {
        return acsurl;
    }

    public String getCallbackUrl()
    {
        return callbackUrl;
    }

    public String getLookupUrl()
    {
        return lookupUrl;
    }

    public void setAcsurl(String acsurl)
    {
        this.acsurl = acsurl;
    }

    public void setCallbackUrl(String callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }

    public void setLookupUrl(String lookupUrl)
    {
        this.lookupUrl = lookupUrl;
    }
}
