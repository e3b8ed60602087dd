/*
 * Gson target for a login reply whose data holds a member with an integer id, reached as
 * getData().getMember().getId().
 */
package com.h.many_usinesses.bean;

public class LogIn_Bean extends Code_Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }
    }

    public static class MemberBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
