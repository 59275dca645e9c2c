/*
 * Holds a list of items, each with int image and id values and a name.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class SMJieMengBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int image;
        public int id;
        public String name;

    }
}
