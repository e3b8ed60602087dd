package com.h.many_usinesses.bean;

public class Detas_Bean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** A goods item with its merchant; state is "1" when the user has saved it, else "0". */
    public static class DataBean extends Details_Bean2.DataBean {
        private String number;
        private String state;
        private String mobile;
        private int mer_id;

        public String getNumber() {
            return number;
        }

        public String getState() {
            return state;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMer_id() {
            return mer_id;
        }
    }
}
