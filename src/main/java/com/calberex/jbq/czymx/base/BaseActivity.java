/*
 * Common base for the screens. In onCreate it stores itself as mContext, tints the status bar and
 * prepares a loading dialog for subclasses to use. The subclasses shown call super.onCreate first,
 * then setContentView, then initView, initData and setViewData in that order. Permission results
 * are forwarded to XPermission.
 */
package com.calberex.jbq.czymx.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.utils.XPermission;

/**
 * Base of every screen: status bar colour, loading dialog, permission results.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Context mContext;
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBar();
        // The dialog is only created here, not shown; subclasses show and cancel it around their
        // requests.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中…");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    // 状态栏着色
    protected void setStatusBar() {
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.title_bg));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
    }
}
