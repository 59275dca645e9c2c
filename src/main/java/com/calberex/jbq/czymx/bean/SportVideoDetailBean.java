/*
 * Maps data.rows as one object, not a list, holding videoHDUrl.
 */
package com.calberex.jbq.czymx.bean;

public class SportVideoDetailBean {

    public DataBean data;

    public static class DataBean {

        public RowsBean rows;

        public static class RowsBean {

            public String videoHDUrl;

        }
    }
}
