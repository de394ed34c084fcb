/*
 * Holds an error code and a list of two-factor method strings; the setters assign with no checks,
 * and the list is kept by reference, not copied.
 */
package com.altevik.android.data.entity;

import java.util.List;

public class AuthTwoFAEntity
{
  private String errorCode;
  private List<String> type2FaMethods;
  
  public String getErrorCode()
  {
    return errorCode;
  }
  
  public List<String> getType2FaMethods()
  {
    return type2FaMethods;
  }
  
  public void setErrorCode(String paramString)
  {
    errorCode = paramString;
  }
  
  public void setType2FaMethods(List<String> paramList)
  {
    type2FaMethods = paramList;
  }
}
