/*
 * Maps data, then list, an array whose entries each pair a title with a url.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class ZuoWenListBean {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String title;
            public String url;

        }
    }
}
