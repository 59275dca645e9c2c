/*
 * Maps a data array of id, title and content entries; a key absent from the JSON leaves its field
 * null.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class SmJieMengListBean {

    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String title;
        /**
         * 解梦内容，只有详情接口返回
         */
        public String content;

    }
}
