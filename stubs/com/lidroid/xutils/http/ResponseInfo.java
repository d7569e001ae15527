// xUtils 2 replacement.
package com.lidroid.xutils.http;

/**
 * Holds only result, unlike xUtils' status and header fields.
 */
public class ResponseInfo<T> {
    public T result;
}
