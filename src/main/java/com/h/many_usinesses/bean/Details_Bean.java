/*
 * Gson target for a response carrying one merchant in data. It has the Home_Bean merchant fields
 * plus charge, state, app link and mobile.
 */
package com.h.many_usinesses.bean;

public class Details_Bean extends Code_Bean {

    /**
     * Null when the response has no data field, since Gson leaves absent fields unset.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** A merchant; state is "1" when the user has saved it, else "0". */
    public static class DataBean extends Home_Bean.DataBean {
        private String charge;
        private String state;
        private String app_link;
        private String mobile;

        public String getCharge() {
            return charge;
        }

        public String getState() {
            return state;
        }

        public String getApp_link() {
            return app_link;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
