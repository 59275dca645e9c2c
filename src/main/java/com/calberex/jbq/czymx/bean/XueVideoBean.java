/*
 * Maps a top-level data array of entries, each holding a title and a content string.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class XueVideoBean {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        /**
         * 视频地址（含 mp4）或一段文字
         */
        public String content;

    }
}
