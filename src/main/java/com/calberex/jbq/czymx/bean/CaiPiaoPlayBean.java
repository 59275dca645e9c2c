/*
 * Plain holder for a list of items, each with id, title, good and content strings.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class CaiPiaoPlayBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String id;
        public String title;
        public String good;
        public String content;

    }
}
