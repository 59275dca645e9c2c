/*
 * A title-less dialog with two rows, tv_wx and tv_qq. It sets no handlers of its own, so a row
 * does nothing until its setter has been called.
 */
package com.calberex.jbq.czymx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.calberex.jbq.czymx.R;

/**
 * 分享对话框: 微信 and QQ; callers set both listeners and cancel it there.
 */
public class RxDialogShare extends Dialog {

    public RxDialogShare(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
    }

    /**
     * Usable right after construction, because setContentView has already built the rows that
     * findViewById looks up.
     */
    public void setWXListener(View.OnClickListener listener) {
        findViewById(R.id.tv_wx).setOnClickListener(listener);
    }

    public void setQQListener(View.OnClickListener listener) {
        findViewById(R.id.tv_qq).setOnClickListener(listener);
    }
}
