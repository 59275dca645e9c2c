/*
 * Maps a three-level nesting, data then list then data, where only the innermost level is an
 * array, holding id, title and cover entries.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class XueNewsListBean {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;

            public static class DataBean {

                public int id;
                public String title;
                public String cover;

            }
        }
    }
}
