/* Stand-in for OkGo's StringCallback (see com.lzy.okgo.OkGo); both methods run on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** A 2xx answer. */
    public abstract void onSuccess(Response<String> response);

    /** Any other status code, or no answer (code -1). */
    public void onError(Response<String> response) {
    }
}
