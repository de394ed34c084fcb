package com.altevik.android.domain.model.paylink;

/**
 * The three URLs have setters but no getters in this class.
 */
public class P2PModel
        extends PayLinkBaseResponseModel {

    /**
     * URL для запроса Lookup
     */
    private String lookupUrl;
    /**
     * URL обратного вызова
     */
    private String callbackUrl;
    /**
     * ACS URL банка эмитента карты
     */
    private String acsurl;

    public void setAcsurl(String acsurl) {
        this.acsurl = acsurl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setLookupUrl(String lookupUrl) {
        this.lookupUrl = lookupUrl;
    }
}
