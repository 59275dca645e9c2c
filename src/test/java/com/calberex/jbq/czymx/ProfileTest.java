/*
 * Robolectric tests of the check-in page (FourthFragment) and the profile page (PersonalFragment)
 * inside HomeActivity, with the signed-in state, score, name and phone preset as preferences. They
 * check the check-in score, the activity each row opens when signed in or out, and the logout
 * dialog. They also cover an avatar taken from the gallery or the camera and passed through the
 * crop activity into "headPath", and the tips shown when the camera permission is refused. open()
 * must come first, since page(), t() and tap() work on the mHome and mPage it sets.
 */
package com.calberex.jbq.czymx;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.calberex.jbq.czymx.activity.*;
import com.calberex.jbq.czymx.fragment.FourthFragment;
import com.calberex.jbq.czymx.fragment.PersonalFragment;
import com.calberex.jbq.czymx.utils.RxSPTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    private final Context mApp = RuntimeEnvironment.getApplication();
    private HomeActivity mHome;
    private View mPage;

    /**
     * The flag is written before the activity starts, so the pages see it when they are built.
     */
    private void open(boolean signedIn, int tab, Class<?> page) {
        RxSPTool.putBoolean(mApp, "isLogin", signedIn);
        mHome = start(HomeActivity.class);
        page(tab, page);
    }

    /**
     * mPage becomes the view of the last attached fragment of that class, and is left as it was
     * when none matches.
     */
    private void page(int tab, Class<?> page) {
        click(mHome, tab);
        for (Fragment f : mHome.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) mPage = f.getView();
        }
    }

    private String t(int id) {
        return ((TextView) mPage.findViewById(id)).getText().toString();
    }

    /**
     * idle() runs between the click and reading the next started intent. When a tap starts no
     * activity, the result is expected to be null (see rl_8).
     */
    private Intent tap(int id) {
        mPage.findViewById(id).performClick();
        idle();
        return next(mHome);
    }

    private static void is(Class<?> cls, Intent i) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    @Test
    public void checkInSetsScoreOnce() {
        RxSPTool.putInt(mApp, "score", 30);
        open(true, R.id.rb_fourth, FourthFragment.class);
        assertEquals("30 1天", t(R.id.tv_score) + " " + t(R.id.tv_1));
        tap(R.id.tv_qian);
        // A check-in sets the score to 18, both shown and stored, rather than adding to the 30
        // preset. The second tap only shows a toast and leaves 18.
        assertEquals("18 已领取", t(R.id.tv_score) + " " + t(R.id.tv_1));
        assertEquals(18, RxSPTool.getInt(mApp, "score"));
        tap(R.id.tv_qian);
        assertEquals("今天已经签过啦", toast());
        assertEquals(18, RxSPTool.getInt(mApp, "score"));
        is(InviteFriendActivity.class, tap(R.id.ll_home_1));
        is(SportMatchActivity.class, tap(R.id.ll_home_2));
    }

    @Test
    public void profileShowsUserAndOpensRows() {
        RxSPTool.putString(mApp, "name", "跑步达人");
        RxSPTool.putString(mApp, "phone", "13800000000");
        RxSPTool.putInt(mApp, "score", 18);
        open(true, R.id.rb_personal, PersonalFragment.class);
        assertEquals("跑步达人|18|我的邀请码：32562146|退出登录",
                t(R.id.tv_name) + "|" + t(R.id.tv_score) + "|" + t(R.id.tv_code) + "|" + t(R.id.tv_login));
        Intent i = tap(R.id.rl_1);
        is(EmptyActivity.class, i);
        // The first row opens EmptyActivity with type "1" as a string extra, not an int.
        assertEquals("1", i.getStringExtra("type"));
        int[] ids = {R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_6};
        Class<?>[] to = {FeedBackActivity.class, AboutActivity.class, SettingActivity.class,
                InviteFriendActivity.class, TiXianActivity.class};
        for (int k = 0; k < ids.length; k++) is(to[k], tap(ids[k]));
        i = tap(R.id.rl_7);
        assertEquals(Intent.ACTION_DIAL + " tel:10000000000", i.getAction() + " " + i.getData());
        i = tap(R.id.tv_name);
        is(EditTextActivity.class, i);
        assertEquals("1", i.getStringExtra("type"));
        // The logout row starts no activity but opens a confirmation dialog. Confirming clears
        // isLogin, and LoginActivity is started afterwards.
        assertNull(tap(R.id.rl_8));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录？", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.tv_sure).performClick();
        assertFalse(RxSPTool.getBoolean(mApp, "isLogin"));
        is(LoginActivity.class, next(mHome));
    }

    @Test
    public void signedOutTapsOpenLogin() {
        open(false, R.id.rb_fourth, FourthFragment.class);
        is(LoginActivity.class, tap(R.id.tv_qian));
        page(R.id.rb_personal, PersonalFragment.class);
        // Signed out, the page shows placeholder texts, a score of 0 and an empty code.
        assertEquals("用户名|0|我的邀请码：|立即登录",
                t(R.id.tv_name) + "|" + t(R.id.tv_score) + "|" + t(R.id.tv_code) + "|" + t(R.id.tv_login));
        // Every listed target leads to LoginActivity; rl_7, the dial row, is not among them.
        int[] ids = {R.id.tv_name, R.id.iv_head, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_6, R.id.rl_8};
        for (int id : ids) is(LoginActivity.class, tap(id));
    }

    @Test
    public void avatarFromGalleryIsCroppedAndKept() throws Exception {
        // Granted first because, as refusedCameraShowsTips shows, without the grant tapping the
        // avatar requests the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(true, R.id.rb_personal, PersonalFragment.class);
        tap(R.id.iv_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity home = shadowOf(mHome);
        ShadowActivity.IntentForResult pick = home.getNextStartedActivityForResult();
        // The fragment's request goes through the support FragmentActivity, which packs a fragment
        // index into the upper 16 bits. Masking with 0xffff leaves the 5002 the fragment asked
        // for.
        assertEquals(5002, pick.requestCode & 0xffff);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File src = new File(mApp.getCacheDir(), "pick.png");
        try (FileOutputStream os = new FileOutputStream(src)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Hands the pick result back to HomeActivity, which must pass it on to the fragment and
        // start the crop.
        home.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        ShadowActivity.IntentForResult crop = home.getNextStartedActivityForResult();
        // The code is compared unmasked, since UCrop.start(Activity) starts the crop from the
        // activity itself with request code 69.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        is(UCropActivity.class, crop.intent);
        // Starting the crop intent runs the crop activity, whose result code and data are then fed
        // back as the crop result.
        ShadowActivity ucrop = shadowOf((Activity) start(crop.intent));
        home.receiveResult(crop.intent, ucrop.getResultCode(), ucrop.getResultIntent());
        String path = UCrop.getOutput(ucrop.getResultIntent()).getPath();
        assertEquals(path, RxSPTool.getString(mApp, "headPath"));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void avatarFromCameraIsCroppedAndKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open(true, R.id.rb_personal, PersonalFragment.class);
        tap(R.id.iv_head);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity home = shadowOf(mHome);
        ShadowActivity.IntentForResult shot = home.getNextStartedActivityForResult();
        assertEquals(5001, shot.requestCode & 0xffff);
        // The camera intent must carry a content Uri as EXTRA_OUTPUT. The test writes the picture
        // through the content resolver, as a camera would.
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        try (OutputStream os = mApp.getContentResolver().openOutputStream(out)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The camera result carries no data, so the app must read the picture from the
        // EXTRA_OUTPUT Uri it chose.
        home.receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = home.getNextStartedActivityForResult();
        ShadowActivity ucrop = shadowOf((Activity) start(crop.intent));
        home.receiveResult(crop.intent, ucrop.getResultCode(), ucrop.getResultIntent());
        assertTrue(new File(RxSPTool.getString(mApp, "headPath")).length() > 0);
    }

    @Test
    public void refusedCameraShowsTips() {
        open(true, R.id.rb_personal, PersonalFragment.class);
        tap(R.id.iv_head);
        assertEquals(Manifest.permission.CAMERA, shadowOf(mHome).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED; the result goes straight to the activity with
        // request code 101.
        mHome.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("需要相机权限，无法上传照片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
