/*
 * One saved recipe stored through LitePal, whose fields foodId, name and imageid become table
 * columns.
 */
package com.calberex.jbq.czymx.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 收藏的菜谱（本地数据库的一行）
 */
public class Food extends LitePalSupport {

    public String foodId;
    public String name;
    public String imageid;

    public String getFoodId() {
        return foodId;
    }
}
