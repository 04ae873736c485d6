/*
 * Wraps a list of AppDetails in a response field that is read through its one getter.
 */
package com.belvalix.theme.window.go.locker.theme.response;

import com.belvalix.theme.window.go.locker.theme.types.AppDetails;

import java.util.List;

public class ApiResponse {
    List<AppDetails> response;

    public List<AppDetails> getResponse() {
        return response;
    }
}
