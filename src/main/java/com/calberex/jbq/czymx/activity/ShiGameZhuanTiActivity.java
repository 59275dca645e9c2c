/*
 * Supplies ShiGameZhuanTiActivity2 with its asset name: a fixed prefix, the "ID" extra and
 * ".json".
 */
package com.calberex.jbq.czymx.activity;

/**
 * 功能：游戏专题，ShiGameZhuanTiActivity2 的页面，按 "ID" 读取本地专题文件
 */
public class ShiGameZhuanTiActivity extends ShiGameZhuanTiActivity2 {

    @Override
    protected String assetName() {
        return "游戏时光专题" + getIntent().getStringExtra("ID") + ".json";
    }
}
