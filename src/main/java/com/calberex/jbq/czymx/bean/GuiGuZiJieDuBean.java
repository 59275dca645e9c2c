/*
 * Plain holder for a list of items, each a title and a url.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class GuiGuZiJieDuBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public String title;
        public String url;

    }
}
