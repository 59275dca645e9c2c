/*
 * Holds one page of results: a code and msg, paging fields (pgsize, page, page_count,
 * record_count, has_more), an ItemBean with name, description and URLs, and a list of entries.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class MusicListBean {

    public String code;
    public int pgsize;
    public String msg;
    /**
     * These booleans read as false when nothing sets them, the same as an explicit false.
     */
    public boolean has_more;
    public boolean has_new;
    public int record_count;
    public String now;
    public boolean flag;
    public int page;
    public int page_count;
    public ItemBean item;
    public List<ListBean> list;

    public static class ItemBean {

        public boolean deleted;
        public String description;
        public String name;
        public String share_url;
        public String simg_url;
        public String id;

    }

    /**
     * Each entry keeps a separate code, fee and vdate under each of the mobile_, unicom_ and
     * telecom_ prefixes, all as strings. share_count, ring_count and collect_count are ints, but
     * hot_count and index are strings.
     */
    public static class ListBean {

        public String mobile_vdate;
        public String columns_id;
        public String description;
        public String duration;
        public int type;
        public String play_url;
        public String unicom_code;
        public int share_count;
        public String hot_count;
        public String name;
        public String author;
        public String share_url;
        public int ring_count;
        public String id;
        public String unicom_vdate;
        public String unicom_fee;
        public String telecom_code;
        public int collect_count;
        public String index;
        public String mobile_code;
        public int sub_type;
        public String attributes;
        public String mobile_fee;
        public String telecom_vdate;
        public String telecom_fee;

    }
}
