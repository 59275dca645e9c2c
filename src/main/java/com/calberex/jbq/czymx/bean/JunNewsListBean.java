/*
 * Holds a body wrapping a list of items, each with an int type, string text fields and img. The
 * more field is typed Object, with no fixed shape.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class JunNewsListBean {

    public BodyBean body;

    public static class BodyBean {

        public List<ItemsBean> items;

        public static class ItemsBean {

            public int type;
            public String id;
            public String title;
            public String content;
            public String createTime;
            public Object more;
            public String img;

        }
    }
}
