/*
 * Maps a top-level data array of entries with id, title and cover.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class XueKeListBean {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
        public String cover;

    }
}
