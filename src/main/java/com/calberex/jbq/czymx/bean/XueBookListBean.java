/*
 * Maps a response nested as data, then bookList, each entry holding title, author and cover.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class XueBookListBean {

    public DataBean data;

    public static class DataBean {

        public List<BookListBean> bookList;

        public static class BookListBean {

            public String title;
            public String author;
            public String cover;

        }
    }
}
