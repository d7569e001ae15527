// xUtils 2 replacement.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET; xUtils also defines POST, PUT, DELETE and others.
     */
    public enum HttpMethod { GET }
}
