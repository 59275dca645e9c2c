/*
 * Holds data wrapping a list of items, each with url, name and content strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class JunListBean {


    public DataBean data;

    public static class DataBean {

        public List<ItemsBean> items;

        public static class ItemsBean {

            public String url;
            public String name;
            public String content;

        }
    }
}
