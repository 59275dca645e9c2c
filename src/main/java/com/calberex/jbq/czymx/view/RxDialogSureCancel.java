/*
 * A title-less dialog showing one text and two buttons. The text and both click handlers come from
 * the caller through setters, and a button without a handler does nothing.
 */
package com.calberex.jbq.czymx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;

/**
 * 确认对话框: a content text with 确定 and 取消; callers set both listeners and cancel it there.
 */
public class RxDialogSureCancel extends Dialog {

    public RxDialogSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancel);
    }

    /**
     * These setters may run before show because the layout is inflated in the constructor.
     */
    public void setContent(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        findViewById(R.id.tv_sure).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
