/*
 * Plain holder for a list of entries, each with id, name, ico_url, img_url, update_time and info
 * strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class BiZhiMoreBean {

    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String ico_url;
        public String img_url;
        public String update_time;
        public String info;

    }
}
