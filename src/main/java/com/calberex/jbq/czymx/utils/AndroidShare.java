/*
 * Both public methods feed share with a target package and a not-installed message. share checks
 * that the package is installed; if it is not, it shows that message as a toast and returns
 * without sending. Otherwise it builds a text/plain send intent restricted to that package,
 * putting the title into both the title and subject extras.
 */
package com.calberex.jbq.czymx.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Sends a text to WeChat or QQ through ACTION_SEND.
 */
public class AndroidShare {

    public static final int TEXT = 0;

    private Context mContext;

    public AndroidShare(Context context) {
        mContext = context;
    }

    public void shareWeChatFriend(String title, String text, int type, Uri uri) {
        share("com.tencent.mm", "您还没有安装微信", title, text);
    }

    public void shareQQFriend(String title, String text, int type, Uri uri) {
        share("com.tencent.mobileqq", "您还没有安装QQ", title, text);
    }

    private void share(String pkg, String notInstalled, String title, String text) {
        try {
            // A missing package throws NameNotFoundException, which is the not-installed branch.
            mContext.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showMyToast(mContext, notInstalled);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(pkg);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        mContext.startActivity(intent);
    }
}
