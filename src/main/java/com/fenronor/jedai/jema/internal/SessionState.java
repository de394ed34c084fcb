package com.fenronor.jedai.jema.internal;

/**
 * Passed to both EndpointDataAdapter and EndpointDataSetter, through EndpointDataAdapterFactory and
 * EndpointDataSetterFactory.
 */
public interface SessionState {
    String getRegion();

    String getToken();

    String getSession();

    void setRegion(String region);

    void setToken(String token);

    void setSession(String session);
}
