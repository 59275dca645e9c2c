/*
 * Plain data holder with a code, info text, a row count and a list of DataBean entries; it has
 * public fields and no logic.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class AllInfoBean {

    public String code;
    public String info;
    public int rows;
    public List<DataBean> data;

    public static class DataBean {

        public String expect;
        public String opencode;
        public String opentime;
        public int opentimestamp;

    }
}
