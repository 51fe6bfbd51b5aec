package com.common;

import app.util.ApiEndpoints;

/**
 * Addresses of the share pages.
 */
public class UrlConfig {
    public static final String EXERCISE_SHARE_URL = ApiEndpoints.ActivityShareUrl;
}
