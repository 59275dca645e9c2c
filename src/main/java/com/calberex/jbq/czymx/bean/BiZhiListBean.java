/*
 * Plain data holder with a status, an err_sg message, a total count and a list of entries, each
 * with name, image and download URLs, a downs count and a time.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class BiZhiListBean {

    public int status;
    public String err_sg;
    public int total;
    public List<ListBean> list ;

    public static class ListBean {

        public String id;
        public String name;
        public String ico_url;
        public String img_url;
        public String down_url;
        public String ver_url;
        public int downs;
        public String time;

    }
}
