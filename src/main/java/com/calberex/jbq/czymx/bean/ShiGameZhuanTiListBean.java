/*
 * Maps a top-level data array whose entries hold object_id, title and cover.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class ShiGameZhuanTiListBean {

    public List<DataBean> data;

    public static class DataBean {

        public int object_id;
        public String title;
        public String cover;

    }
}
