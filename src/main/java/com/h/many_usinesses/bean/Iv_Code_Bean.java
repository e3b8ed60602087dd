/*
 * Gson target for a response whose data holds one string field, code, apart from the numeric code
 * inherited from Code_Bean.
 */
package com.h.many_usinesses.bean;

public class Iv_Code_Bean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
