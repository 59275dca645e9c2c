/*
 * Maps a detail response whose data object holds a title, a remarker text, an encoded cover and a
 * list of entries, each with id, title and cover.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class ShiGameZhuanTiDetailBean {

    public DataBean data;

    public static class DataBean {

        public String title;
        public String remarker;
        /**
         * cover is URL-encoded; decode it before loading.
         */
        public String cover;
        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String title;
            public String cover;

        }
    }
}
