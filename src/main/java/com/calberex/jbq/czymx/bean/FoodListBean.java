/*
 * Holds a state, message and name with a list of entries. Each entry has text fields, an InfosBean
 * of counts and flags, and a UserBean.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class FoodListBean {

    public String state;
    public String message;
    public String name;
    public List<ListBean> list;

    public static class ListBean {

        public String name;
        public String description;
        public String materials;
        public InfosBean infos;
        public UserBean user;
        public String imageid;
        public String id;

        /**
         * The counts are ints and read as 0 when unset; grade is a String.
         */
        public static class InfosBean {

            public int viewCount;
            public int collectionCount;
            public int likeCount;
            public int exclusive;
            public boolean hasVideo;
            public String grade;

        }

        /**
         * signed and star are ints; the other fields are strings.
         */
        public static class UserBean {

            public String id;
            public String nickname;
            public String profile;
            public String type;
            public String imageid;
            public int signed;
            public int star;

        }
    }
}
