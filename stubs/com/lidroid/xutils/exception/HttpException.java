// xUtils 2 replacement.
package com.lidroid.xutils.exception;

/**
 * Carries no exception code, unlike xUtils' HttpException.
 */
public class HttpException extends Exception {
}
