/*
 * Holds a list of rows, each with int ids (ZIDCATEGORY, ZIDBASE, ZIDDETAIL, ZIDYEAR, Z_PK, rowid)
 * and string name, introduction, extends and three photo fields.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class CodeBingListBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public int ZIDCATEGORY;
        public int ZIDBASE;
        public int ZIDDETAIL;
        public int ZIDYEAR;
        public int Z_PK;
        public String ZNAME;
        public int rowid;
        public String ZINTRODUCE;
        public String ZEXTENDS;
        public String ZPHOTO1;
        public String ZPHOTO2;
        public String ZPHOTO3;

    }
}
