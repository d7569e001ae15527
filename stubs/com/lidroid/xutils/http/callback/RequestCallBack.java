// xUtils 2 replacement.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * An interface here; in xUtils it is an abstract class.
 */
public interface RequestCallBack<T> {
    void onSuccess(ResponseInfo<T> responseInfo);

    void onFailure(HttpException error, String msg);
}
