/*
 * Robolectric tests that drive the sign-in, profile, feedback, invite, withdraw, match, about and
 * sport screens through their views. They then check the toast text, the latest dialog, the next
 * started intent and the values stored through RxSPTool. Tests that need a signed-in user seed
 * isLogin before starting the screen. The private helpers set text on fields, tap a view in the
 * latest dialog and compare the next started activity by class name.
 */
package com.calberex.jbq.czymx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.calberex.jbq.czymx.activity.AboutActivity;
import com.calberex.jbq.czymx.activity.EditTextActivity;
import com.calberex.jbq.czymx.activity.EditUserinfoActivity;
import com.calberex.jbq.czymx.activity.EmptyActivity;
import com.calberex.jbq.czymx.activity.FeedBackActivity;
import com.calberex.jbq.czymx.activity.InviteFriendActivity;
import com.calberex.jbq.czymx.activity.LoginActivity;
import com.calberex.jbq.czymx.activity.SettingActivity;
import com.calberex.jbq.czymx.activity.SportActivity;
import com.calberex.jbq.czymx.activity.SportMatchActivity;
import com.calberex.jbq.czymx.activity.TiXianActivity;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.calberex.jbq.czymx.view.RxDialogShare;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * The application context, used for seeding preferences before any activity exists.
     */
    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text straight on the view with setText, without sending any key events.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Taps a view inside the most recent dialog and calls idle, then returns that dialog so the
     * caller can check whether it is still showing.
     */
    private static Dialog tapDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        idle();
        return d;
    }

    private static void assertOpens(Class<?> cls, Activity a) {
        // The next intent must be explicit and present; a null intent or one without a component
        // fails with a NullPointerException.
        assertEquals(cls.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void signInNeedsPhoneThenStoresIt() {
        // The first tap with the phone field empty must only show a toast and leave isLogin false.
        // The padded number is then stored without its spaces, so the screen trims input before
        // saving.
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        assertFalse(RxSPTool.getBoolean(a, "isLogin"));
        type(a, R.id.et_phone, " 13800000000 ");
        click(a, R.id.tv_login);
        assertTrue(RxSPTool.getBoolean(a, "isLogin"));
        assertEquals("13800000000", RxSPTool.getString(a, "phone"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void nicknameEditsAndStoresName() {
        RxSPTool.putString(ctx(), "name", "小明");
        // Type 1 selects nickname mode, in which the field starts from the stored name.
        EditTextActivity a = start(EditTextActivity.class, "type", "1");
        assertEquals("修改昵称", text(a, R.id.tv_title_desc));
        assertEquals("保存", text(a, R.id.tv_title_right));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title_right).getVisibility());
        assertEquals("小明", text(a, R.id.et_name));
        // A lone space counts as empty, so the name is trimmed before the check and the screen
        // stays open.
        type(a, R.id.et_name, " ");
        click(a, R.id.tv_title_right);
        assertEquals("请输入昵称", toast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_name, "小红");
        click(a, R.id.tv_title_right);
        assertEquals("小红", RxSPTool.getString(a, "name"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editProfileShowsPhoneAsNameAndSavesNameAndAddress() {
        // No name is stored, so the name field falls back to the stored phone, and the phone field
        // is shown but disabled.
        RxSPTool.putString(ctx(), "phone", "13800000000");
        RxSPTool.putString(ctx(), "addr", "北京");
        EditUserinfoActivity a = start(EditUserinfoActivity.class);
        assertEquals("个人资料", text(a, R.id.tv_title_desc));
        assertEquals("13800000000", text(a, R.id.et_phone));
        assertFalse(a.findViewById(R.id.et_phone).isEnabled());
        assertEquals("13800000000", text(a, R.id.et_name));
        assertEquals("北京", text(a, R.id.et_addr));
        type(a, R.id.et_name, "小红");
        type(a, R.id.et_addr, "上海");
        click(a, R.id.tv_save);
        assertEquals("小红", RxSPTool.getString(a, "name"));
        assertEquals("上海", RxSPTool.getString(a, "addr"));
        // Saving must leave the phone key unchanged.
        assertEquals("13800000000", RxSPTool.getString(a, "phone"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackOffersThreeCategoriesAndNeedsContentThenContact() {
        FeedBackActivity a = start(FeedBackActivity.class);
        assertEquals("意见反馈", text(a, R.id.tv_title_desc));
        assertEquals("提交", text(a, R.id.tv_title_right));
        Spinner s = a.findViewById(R.id.spinner);
        // The spinner entries and their order are checked exactly, and the first entry must be
        // selected by default.
        String[] cats = {"功能异常", "数据异常", "其他建议"};
        assertEquals(cats.length, s.getCount());
        for (int i = 0; i < cats.length; i++) {
            assertEquals(cats[i], s.getItemAtPosition(i));
        }
        assertEquals(cats[0], s.getSelectedItem());
        // Validation checks content first and contact second, with one toast per tap; only a
        // complete form gives the success toast and finishes.
        click(a, R.id.tv_title_right);
        assertEquals("请输入反馈内容", toast());
        type(a, R.id.et_desc, "计步不准");
        click(a, R.id.tv_title_right);
        assertEquals("请输入联系方式", toast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_contact, "13800000000");
        click(a, R.id.tv_title_right);
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyPagesShowTitleAndHintPerType() {
        String[][] pages = {{"系统消息", "还没有任何消息哦"}, {"任务奖励", "您当前还没有获得任务奖励"},
                {"消息中心", "目前没有任何消息哦"}, {"我的加入", "您还没有加入任何圈子哦"},
                {"我的访客", "暂时没有访客来看你"}, {"我的收藏", "您还没有任何收藏哦"}};
        // Types run from 1 to 6, so pages[i] matches type i + 1; a new row here needs a matching
        // type on the screen.
        for (int i = 0; i < pages.length; i++) {
            EmptyActivity a = start(EmptyActivity.class, "type", String.valueOf(i + 1));
            assertEquals(pages[i][0], text(a, R.id.tv_title_desc));
            assertEquals(pages[i][1], text(a, R.id.tv_name));
        }
    }

    @Test
    public void inviteSharesCodeThroughWeChatOrQq() {
        // Signed in, the code shows and the button opens the share dialog. At first no package is
        // installed, so the tv_wx row must show a toast and start nothing. After the tv_qq target
        // package is installed in the shadow package manager, the tv_qq row starts the send
        // intent.
        RxSPTool.putBoolean(ctx(), "isLogin", true);
        InviteFriendActivity a = start(InviteFriendActivity.class);
        assertEquals("邀请好友", text(a, R.id.tv_title_desc));
        assertEquals("32562146", text(a, R.id.tv_code));
        click(a, R.id.tv_yaoqing);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RxDialogShare);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tapDialog(R.id.tv_wx).isShowing());
        assertEquals("您还没有安装微信", toast());
        // A null here shows that share returned before startActivity.
        assertNull(next(a));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        click(a, R.id.tv_yaoqing);
        assertFalse(tapDialog(R.id.tv_qq).isShowing());
        Intent share = next(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mobileqq", share.getPackage());
        assertEquals("text/plain", share.getType());
        assertEquals("快来领红包啦~", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only part of the text is checked, so the wording around the code can change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("输入我的邀请码:32562146"));
    }

    @Test
    public void signedOutInviteAndSportMatchOpenLogin() {
        InviteFriendActivity a = start(InviteFriendActivity.class);
        // Signed out, the placeholder code shows, and both invite and sign-up open the login
        // screen instead of a dialog.
        assertEquals("/ / /", text(a, R.id.tv_code));
        click(a, R.id.tv_yaoqing);
        assertOpens(LoginActivity.class, a);
        SportMatchActivity m = start(SportMatchActivity.class);
        click(m, R.id.tv_baoming);
        assertOpens(LoginActivity.class, m);
        // Covers the whole test: neither screen may have shown any dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withdrawNeedsAccountThenNameElseNoBalance() {
        TiXianActivity a = start(TiXianActivity.class);
        assertEquals("用户提现", text(a, R.id.tv_title_desc));
        // The order is account first, then name, then balance; with both fields filled, the tap
        // still stops at the balance toast.
        click(a, R.id.tv_send);
        assertEquals("请输入支付宝账户", toast());
        type(a, R.id.et_phone, "13800000000");
        click(a, R.id.tv_send);
        assertEquals("请输入真实姓名", toast());
        type(a, R.id.et_name, "张三");
        click(a, R.id.tv_send);
        assertEquals("余额不足，无法提现", toast());
    }

    @Test
    public void sportMatchSignUpAfterConfirmStaysSignedUp() {
        RxSPTool.putBoolean(ctx(), "isLogin", true);
        SportMatchActivity a = start(SportMatchActivity.class);
        assertEquals("达标赛", text(a, R.id.tv_title_desc));
        assertEquals("立刻报名", text(a, R.id.tv_baoming));
        click(a, R.id.tv_baoming);
        assertEquals("确定报名？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // Cancelling must close the dialog without storing isBao; confirming stores it, shows a
        // toast and disables the button.
        assertFalse(tapDialog(R.id.tv_cancel).isShowing());
        assertFalse(RxSPTool.getBoolean(a, "isBao"));
        click(a, R.id.tv_baoming);
        assertFalse(tapDialog(R.id.tv_sure).isShowing());
        assertTrue(RxSPTool.getBoolean(a, "isBao"));
        assertEquals("报名成功，请明日参加达标赛", toast());
        assertEquals("已报名", text(a, R.id.tv_baoming));
        assertFalse(a.findViewById(R.id.tv_baoming).isEnabled());
        // A fresh instance reads isBao back, so the signed-up state survives restarting the
        // screen.
        SportMatchActivity again = start(SportMatchActivity.class);
        assertEquals("已报名", text(again, R.id.tv_baoming));
        assertFalse(again.findViewById(R.id.tv_baoming).isEnabled());
    }

    @Test
    public void aboutShowsNameAndVersionAndSettingsOpensProfile() {
        AboutActivity a = start(AboutActivity.class);
        assertEquals("关于我们", text(a, R.id.tv_title_desc));
        assertEquals("计步运动", text(a, R.id.tv_name));
        assertEquals("版本 1.0", text(a, R.id.tv_version));
        SettingActivity s = start(SettingActivity.class);
        assertEquals("设置", text(s, R.id.tv_title_desc));
        // The first settings row opens the profile editor.
        click(s, R.id.rl_1);
        assertOpens(EditUserinfoActivity.class, s);
    }

    @Test
    public void sportScreenShowsSportVideoGrid() {
        SportActivity a = start(SportActivity.class);
        assertEquals("运动视频", text(a, R.id.tv_title_desc));
        GridView grid = a.findViewById(R.id.list_view);
        // The grid must hold exactly two rows, checked by name and in order.
        assertEquals(2, grid.getCount());
        assertEquals("十分钟晨间拉伸", rowText(grid, 0, R.id.tv_name));
        assertEquals("居家燃脂跳操", rowText(grid, 1, R.id.tv_name));
    }
}
