/*
 * Carries one authorized device's details as Gson maps them from JSON: app and OS version, phone
 * model, device id, city, region, country and a timestamp. Every field is a String that is set and
 * returned unchanged, and a key missing from the JSON leaves its field null.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorizedDeviceEntity
{
  @SerializedName("appVersion")
  private String appVersion;
  @SerializedName("city")
  private String city;
  @SerializedName("country")
  private String country;
  /**
   * Kept as the raw JSON string; nothing here parses it, so any date format or time zone handling
   * falls to the caller.
   */
  @SerializedName("dateTime")
  private String dateTime;
  /**
   * The class defines no equals or hashCode, so two instances with the same deviceId are still
   * distinct objects.
   */
  @SerializedName("deviceId")
  private String deviceId;
  @SerializedName("modelPhone")
  private String modelPhone;
  @SerializedName("osVersion")
  private String osVersion;
  @SerializedName("region")
  private String region;
  
  public String getAppVersion()
  {
    return appVersion;
  }
  
  public String getCity()
  {
    return city;
  }
  
  public String getCountry()
  {
    return country;
  }
  
  public String getDateTime()
  {
    return dateTime;
  }
  
  public String getDeviceId()
  {
    return deviceId;
  }
  
  public String getModelPhone()
  {
    return modelPhone;
  }
  
  public String getOsVersion()
  {
    return osVersion;
  }
  
  public String getRegion()
  {
    return region;
  }
  
  public void setAppVersion(String paramString)
  {
    appVersion = paramString;
  }
  
  public void setCity(String paramString)
  {
    city = paramString;
  }
  
  public void setCountry(String paramString)
  {
    country = paramString;
  }
  
  public void setDateTime(String paramString)
  {
    dateTime = paramString;
  }
  
  public void setDeviceId(String paramString)
  {
    deviceId = paramString;
  }
  
  public void setModelPhone(String paramString)
  {
    modelPhone = paramString;
  }
  
  public void setOsVersion(String paramString)
  {
    osVersion = paramString;
  }
  
  public void setRegion(String paramString)
  {
    region = paramString;
  }
}
