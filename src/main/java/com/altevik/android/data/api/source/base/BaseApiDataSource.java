/*
 * Keeps one API service object, fixed at construction, and hands it out through getService.
 */
package com.altevik.android.data.api.source.base;

public abstract class BaseApiDataSource<ApiService> {

    private final ApiService service;

    public BaseApiDataSource(ApiService service) {
        this.service = service;
    }

    public ApiService getService() {
        return service;
    }
}
