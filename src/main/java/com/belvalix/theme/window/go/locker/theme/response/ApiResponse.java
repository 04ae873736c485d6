package com.belvalix.theme.window.go.locker.theme.response;

import com.belvalix.theme.window.go.locker.theme.models.AppDetail;

import java.util.List;

/**
 * Holds a list of app entries under the key "response"; getResponse returns null if the field was
 * never set.
 */
public class ApiResponse {
    List<AppDetail> response;

    public List<AppDetail> getResponse() {
        return response;
    }
}
