/*
 * Maps data, then audiolist, a list of entries that each pair a title with an audiourl.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class XueListenBean {

    public DataBean data;

    public static class DataBean {

        public List<AudiolistBean> audiolist;

        public static class AudiolistBean {

            public String title;
            public String audiourl;

        }
    }
}
