/*
 * Maps a response nested as data, then rows, a list of entries each holding id, title and cover.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class SportInfoBean {

    public DataBean data;

    public static class DataBean {

        public List<RowsBean> rows;

        public static class RowsBean {

            public int id;
            public String title;
            public String cover;

        }
    }
}
