/*
 * Holds a list of groups, each with rankType, type1Num and type2Num ints and a list of entries
 * with int sequence, sideType and periodNum.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class LuZhuBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        public int rankType;
        public int type1Num;
        public int type2Num;
        public List<ListBean> list;

        public static class ListBean {

            public int sequence;
            public int sideType;
            public int periodNum;

        }
    }
}
