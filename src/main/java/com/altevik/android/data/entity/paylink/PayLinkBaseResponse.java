/*
 * Base for pay-link responses: Gson fills the four fields from the JSON keys named in the
 * annotations, and the getters and setters read and write them directly with no checks.
 */
package com.altevik.android.data.entity.paylink;

import com.google.gson.annotations.SerializedName;

public class PayLinkBaseResponse
{
    /**
     * These codes are Strings, so matching one against getResultCode needs equals; == compares
     * references and can be false for equal text.
     */
    public static final String SUCCESSFUL = "100";
    public static final String PATIAL_SUCCESSFUL = "101";
    public static final String SUCCESSFUL_PURCHASE_ONLY = "102";

    public static final String VERIFY_3DS = "400";
    public static final String VERIFY_LOOKUP = "401";

    public PayLinkBaseResponse(){}

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("resultDesc")
    private String resultDesc;

    /**
     * The JSON key is "sid", but the field and its accessors use the name session.
     */
    @SerializedName("sid")
    private String session;

    @SerializedName("sign")
    private String sign;

    public String getResultCode()
    {
        return resultCode;
    }

    public String getResultDesc()
    {
        return resultDesc;
    }

    public String getSession()
    {
        return session;
    }

    public String getSign()
    {
        return sign;
    }

    public void setResultCode(String resultCode)
    {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc)
    {
        this.resultDesc = resultDesc;
    }

    public void setSession(String session)
    {
        this.session = session;
    }

    public void setSign(String sign)
    {
        this.sign = sign;
    }
}
