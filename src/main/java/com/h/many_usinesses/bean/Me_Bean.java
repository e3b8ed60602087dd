/*
 * Gson target for a response whose data is one profile with head, nickname and phone strings; all
 * three stay null when the reply omits them.
 */
package com.h.many_usinesses.bean;

public class Me_Bean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String head;
        private String nickname;
        private String phone;

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }
    }
}
