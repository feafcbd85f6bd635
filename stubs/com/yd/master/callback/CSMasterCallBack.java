package com.yd.master.callback;

import com.yd.master.entity.CSMasterErrorInfo;

/** Stand-in for the master SDK's result callback. */
public interface CSMasterCallBack<T> {
    void onSuccess(T result);

    void onFailed(CSMasterErrorInfo errorInfo);
}
