/*
 * Holds a code and msg plus data with a newest_key and a list of topic summaries, each with id,
 * title, list_picture, intro and join_num strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class DogTopicListBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String newest_key;
        public List<ListBean> list;

        public static class ListBean {

            public String id;
            public String title;
            public String list_picture;
            public String intro;
            public String join_num;

        }
    }
}
