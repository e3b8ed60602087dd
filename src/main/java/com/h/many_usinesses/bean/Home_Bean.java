/*
 * Gson target for a response whose data is a list of merchants; Search_Activity fills it from the
 * search reply and HomeAdapter shows it.
 */
package com.h.many_usinesses.bean;

import java.util.List;

public class Home_Bean extends Code_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A merchant as the lists show it. */
    public static class DataBean {
        /**
         * A string here; it is passed as the "id" extra when a row is tapped.
         */
        private String id;
        private String name;
        private String cover;
        private String zhi;
        private String particular;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getZhi() {
            return zhi;
        }

        public String getParticular() {
            return particular;
        }
    }
}
