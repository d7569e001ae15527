// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelbase;

/**
 * Empty and concrete; the WeChat SDK's BaseReq is abstract.
 */
public class BaseReq {
}
