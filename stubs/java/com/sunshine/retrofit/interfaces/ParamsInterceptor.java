/*
 * Stand-in for the retrofit wrapper library's parameter hook: sees each request's parameters.
 */
package com.sunshine.retrofit.interfaces;

import java.util.Map;

public interface ParamsInterceptor {
    Map checkParams(Map params);
}
