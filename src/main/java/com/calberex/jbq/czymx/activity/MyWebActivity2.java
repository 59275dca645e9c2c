/*
 * A WebActivity whose title is fixed rather than taken from the "name" extra.
 */
package com.calberex.jbq.czymx.activity;

/**
 * 功能：作文详情，同 WebActivity，只带 "url"
 */
public class MyWebActivity2 extends WebActivity {

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("作文详情");
    }
}
