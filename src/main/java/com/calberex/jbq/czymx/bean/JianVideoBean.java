/*
 * Holds a list of items with int counts, text fields, URLs and a body_parts string list. articles
 * and frequent_faults are List<?>, so their elements have no declared type. _id and id are
 * separate strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class JianVideoBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int __v;
        public int view_count;
        public String author;
        public String note;
        public List<String> body_parts;
        public List<?> articles;
        public String _id;
        public String name;
        public String group;
        public String instruction_video_url;
        public String update_at;
        public List<?> frequent_faults;
        public String icon_url;
        public String id;
        public String create_at;
        public String instruction;

    }
}
