/*
 * Holds a success flag, a msg and an Object-typed attributes value around obj. obj has a yourange
 * string and a rangelist of entries.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class MTZhouBean {

    public ObjBean obj;
    public boolean success;
    public String msg;
    public Object attributes;

    public static class ObjBean {

        public String yourange;
        public List<RangelistBean> rangelist;

        /**
         * ranges, total and money are ints that read as 0 when unset; periods and flag are
         * strings.
         */
        public static class RangelistBean {

            public int ranges;
            public String userid;
            public String periods;
            public String nickname;
            public int total;
            public String imagepath;
            public int money;
            public String flag;

        }
    }
}
