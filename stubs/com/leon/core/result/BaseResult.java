// Stand-in for the maker's library result of the same name, filled by Gson.
package com.leon.core.result;

public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
