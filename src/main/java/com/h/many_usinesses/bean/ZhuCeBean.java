/*
 * Gson target for a reply whose data holds one integer id.
 */
package com.h.many_usinesses.bean;

public class ZhuCeBean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
