/*
 * Gson target for a response whose data is a list of entries, each carrying one image path, img.
 */
package com.h.many_usinesses.bean;

import java.util.List;

public class Lun_Bean extends Code_Bean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
