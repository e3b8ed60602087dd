/*
 * Gson target for a response whose data is a list of entries, each carrying only a name string.
 */
package com.h.many_usinesses.bean;

import java.util.List;

public class Number_Bean extends Code_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
