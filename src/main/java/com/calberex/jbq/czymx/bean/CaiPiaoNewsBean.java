/*
 * Holds a list of items with id, title, image URLs, counts and addtime, all stored as strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class CaiPiaoNewsBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String id;
        public String sid;
        public String title;
        public String iconurl;
        public String cmcount;
        public String imgurl;
        public String recommend;
        public String orderby;
        public String count;
        /**
         * topicurl, vicetitle and summary are typed Object, so they can hold a value of any kind
         * and must be type-checked before use.
         */
        public Object topicurl;
        public Object vicetitle;
        public Object summary;
        public String addtime;

    }
}
