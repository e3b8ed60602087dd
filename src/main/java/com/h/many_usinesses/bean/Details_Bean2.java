/*
 * Gson target for a response whose data is a list of goods items; Business_Details_Adapter shows
 * each item's logo, title and price.
 */
package com.h.many_usinesses.bean;

import java.util.List;

public class Details_Bean2 extends Code_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A goods item as the lists show it. */
    public static class DataBean {
        private int id;
        private String title;
        private String logo;
        /**
         * Kept as the server's string and shown unchanged.
         */
        private String price;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public String getPrice() {
            return price;
        }
    }
}
