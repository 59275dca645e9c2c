/*
 * Invite screen that shows the user's invite code and opens a share dialog. onResume re-reads the
 * login flag from shared preferences each time the screen is shown. That flag decides both the
 * text in tv_code and what a tap on the invite image or text does. A logged-in user gets
 * RxDialogShare, whose two buttons send the same invite text through AndroidShare. Anyone else is
 * sent to LoginActivity.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.utils.AndroidShare;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.view.RxDialogShare;

public class InviteFriendActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;

    private TextView mTvTitleDesc;

    /**
     * Refreshed in every onResume. It is read by onClick to choose between sharing and logging in.
     */
    private boolean mIsLogin;

    private ImageView mIv_yaoqing;

    private TextView mTv_code, mTv_yaoqing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        initView();
        initData();
        setViewData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the flag here rather than in onCreate means returning from LoginActivity updates
        // the code text and the tap behaviour without recreating the screen.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        if(mIsLogin){
            // A logged-in user sees the fixed invite code; otherwise a placeholder is shown.
            mTv_code.setText("32562146");
        }else{
            mTv_code.setText("/ / /");
        }

    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mIv_yaoqing = (ImageView) findViewById(R.id.iv_yaoqing);
        mTv_code = (TextView) findViewById(R.id.tv_code);
        mTv_yaoqing = (TextView) findViewById(R.id.tv_yaoqing);
        mIv_yaoqing.setOnClickListener(this);
        mTv_yaoqing.setOnClickListener(this);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("邀请好友");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_yaoqing:
            // The invite image and text share one branch: share when logged in, otherwise open the
            // login screen.
            case R.id.tv_yaoqing:
                if (mIsLogin) {
                    ShowShareDialog();
                }else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /*
    * 弹出分享的dialog
    * */
    private void ShowShareDialog() {
        // Both objects are final because the anonymous button listeners below capture them.
        final RxDialogShare dialogShare = new RxDialogShare(this);
        final AndroidShare androidShare = new AndroidShare(InviteFriendActivity.this);
        dialogShare.setWXListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button shares a text message with the same invite wording and then closes
                // the dialog.
                androidShare.shareWeChatFriend("运动赚金币~", "快去应用市场搜索“运动赚”下载吧~输入我的邀请码:32562146 可以获得更多奖励哦~",
                        AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.setQQListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidShare.shareQQFriend("快来领红包啦~", "快去应用市场搜索“运动赚”下载吧~输入我的邀请码:32562146 可以获得更多奖励哦~",
                        AndroidShare.TEXT, null);
                dialogShare.cancel();
            }
        });
        dialogShare.show();
    }
}
