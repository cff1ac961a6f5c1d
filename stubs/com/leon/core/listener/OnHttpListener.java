// Stand-in for the maker's library listener of the same name.
package com.leon.core.listener;

public interface OnHttpListener {
    void onSuccess(String json);

    void onError(Throwable throwable);
}
