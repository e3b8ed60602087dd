package com.h.many_usinesses.bean;

/** The answer every backend call gives: code 200, or a refusal whose msg is shown. */
public class Code_Bean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
