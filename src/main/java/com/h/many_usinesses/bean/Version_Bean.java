/*
 * Gson target for a response whose data holds a single string, app_link, read through getApp_link.
 */
package com.h.many_usinesses.bean;

public class Version_Bean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String app_link;

        public String getApp_link() {
            return app_link;
        }
    }
}
