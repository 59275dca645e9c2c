/*
 * Drives the content screens against the local ContentServer and checks what each one shows and
 * what it opens. Most tests start a list screen, read row texts with rowText, click a row and pass
 * the next intent through expect, which checks its class and String extras, before starting it, so
 * a test walks a chain of screens. Screens whose data arrives after start are awaited with
 * waitFor. Failure handling is checked by pointing okgo.host at a closed port and restoring it in
 * finally, and the last test swaps Glide's GlideUrl loader for one that only records the URL,
 * restoring the default loader afterwards.
 */
package com.calberex.jbq.czymx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.calberex.jbq.czymx.activity.*;
import com.calberex.jbq.czymx.fragment.ThirdFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends AppTestBase {

    private static AdapterView<?> list(Activity a) {
        return a.findViewById(R.id.list_view);
    }

    /**
     * extras are key, value pairs read with getStringExtra, so an extra stored as an Integer reads
     * as null and fails the check; the intent is returned so the call can be passed straight to
     * start.
     */
    private static Intent expect(Intent i, Class<?> cls, String... extras) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        for (int k = 0; k < extras.length; k += 2) {
            assertEquals(extras[k + 1], i.getStringExtra(extras[k]));
        }
        return i;
    }

    // Every "type" in turn: its title and its two asset rows; returns type "1".
    private Activity types(Class<? extends Activity> cls, String... titles) {
        Activity a = null;
        // Counts down from titles.length to 1, so the activity left in a is the type "1" screen;
        // type i must show titles[i - 1], e.g. with four titles type "4" shows titles[3].
        for (int i = titles.length; i > 0; i--) {
            a = start(cls, "type", "" + i);
            assertEquals(titles[i - 1], text(a, R.id.tv_title_desc));
            assertEquals(2, list(a).getCount());
        }
        return a;
    }

    private void web(Intent i, String title, String url) {
        Activity w = start(i);
        assertEquals(title, text(w, R.id.tv_title_desc));
        // The URL is read from the WebView's shadow, which records what loadUrl was given.
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void gamesTopicMonthAndDetail() {
        // The rows and the ll_home_1 header are both clicked on this one host; since next consumes
        // an intent per call, the later month intent is never confused with the topic one.
        Activity host = host(new ThirdFragment());
        assertEquals("冬日必玩", rowText(list(host), 0, R.id.tv_name));
        clickRow(list(host), 0);
        // ID arrives as the String "71", which is the type expect compares.
        Activity topic = start(expect(next(host), ShiGameZhuanTiActivity.class, "ID", "71"));
        assertEquals("冬日必玩", text(topic, R.id.tv_title));
        assertEquals("寒冷冬夜里的好游戏", text(topic, R.id.tv_tips));
        assertEquals("机甲突围", rowText(list(topic), 1, R.id.tv_name));
        clickRow(list(topic), 1);
        Activity game = start(expect(next(topic), ShiGameDetailActivity.class, "ID", "83"));
        assertEquals("机甲突围", text(game, R.id.tv_title_desc));
        assertEquals("机甲突围", text(game, R.id.tv_name));
        assertEquals("评分 7.8", text(game, R.id.tv_score));
        assertEquals("平台：PC / Xbox One\n发行：青木游戏\n开发：云端工作室\n标签：射击", text(game, R.id.tv_desc));
        assertEquals("操控机甲突破重围，夺回城市。", text(game, R.id.tv_content));
        click(host, R.id.ll_home_1);
        Activity month = start(expect(next(host), ShiGameZhuanTiActivity2.class));
        assertEquals("11月新游推荐", text(month, R.id.tv_title));
        assertEquals("本月值得一玩的新作", text(month, R.id.tv_tips));
        assertEquals("山村物语", rowText(list(month), 1, R.id.tv_name));
        clickRow(list(month), 1);
        expect(next(month), ShiGameDetailActivity.class, "ID", "82");
    }

    @Test
    public void studyNewsTypesOpenArticle() {
        Activity a = types(XueNewsActivity.class, "高考话题", "空闲杂谈", "同学心情", "滔滔噢噢");
        // a is the type "1" screen, so row 1 is that type's second row.
        assertEquals("考前一个月怎么复习", rowText(list(a), 1, R.id.tv_name));
        clickRow(list(a), 1);
        String url = "http://www.baoxuexi.cn/bxxApis/information/getInfomationContent/602";
        web(expect(next(a), WebActivity.class, "url", url, "name", "考前一个月怎么复习"), "考前一个月怎么复习", url);
    }

    @Test
    public void bookListTypes() {
        // Nine titles, so types "9" down to "1" are started, each with exactly two rows.
        Activity a = types(XueBookActivity.class, "十月新荐书", "诺贝尔文学奖书单", "明星荐读", "最佳蹲坑读物",
                "人大附中推荐书单", "中山大学推荐书单", "大学专业介绍", "高考必考名著", "衡水中学推荐书单");
        assertEquals("山间的风", rowText(list(a), 1, R.id.tv_name));
        assertEquals("周青", rowText(list(a), 1, R.id.tv_desc));
    }

    @Test
    public void coursesFetchChaptersAndPlayOnlyMp4() throws Exception {
        Activity a = types(XueKeListActivity.class, "语数英", "物化生", "政史地", "初中课");
        assertEquals("高中数学函数", rowText(list(a), 0, R.id.tv_name));
        // Row 1 is opened first and its screen is left running; its chapters are read only after
        // waitFor because they come from the server.
        clickRow(list(a), 1);
        Activity other = start(expect(next(a), XueVideoListActivity.class, "ID", "308"));
        waitFor(() -> list(other).getAdapter() != null);
        assertEquals("第一课 略读与寻读", rowText(list(other), 0, R.id.tv_name));
        // Back on list a, row 0 opens a second XueVideoListActivity; next returns only this newer
        // intent because the first was already consumed.
        clickRow(list(a), 0);
        Activity v = start(expect(next(a), XueVideoListActivity.class, "ID", "307"));
        waitFor(() -> list(v).getAdapter() != null);
        assertEquals("课程详情", text(v, R.id.tv_title_desc));
        assertEquals("第一课 函数的概念", rowText(list(v), 0, R.id.tv_name));
        assertEquals("第二课 课后小结", rowText(list(v), 1, R.id.tv_name));
        clickRow(list(v), 1);
        // A click on row 1 must start nothing, while row 0 opens VideoPlayActivity with an .mp4
        // URL.
        assertNull(next(v));
        clickRow(list(v), 0);
        String url = "http://media.invalid/course307.mp4";
        Activity p = start(expect(next(v), VideoPlayActivity.class, "url", url));
        // Read right after start with no waitFor, so the player's URL must be set during setup.
        assertEquals(url, ((JzvdStd) p.findViewById(R.id.videoplay)).jzDataSource.getCurrentUrl());
    }

    @Test
    public void listeningPlaysTappedAudio() throws Exception {
        Activity a = start(XueListenListActivity.class, "ID", "401");
        waitFor(() -> list(a).getAdapter() != null);
        assertEquals("英语听力", text(a, R.id.tv_title_desc));
        assertEquals("第一集", rowText(list(a), 0, R.id.tv_name));
        clickRow(list(a), 1);
        String url = "http://media.invalid/audio401-2.mp3";
        Intent i = expect(next(a), MusicPlayerActivity.class, "name", "第二集", "url", url);
        // Registered before start so the screen's MediaPlayer finds a 10 000 ms track, ready with
        // no preparation delay, when it loads this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Activity m = start(i);
        assertEquals("第二集", text(m, R.id.tv_title_desc));
        click(m, R.id.tv_play);
        assertEquals("播放", text(m, R.id.tv_play));
        click(m, R.id.tv_play);
        assertEquals("暂停", text(m, R.id.tv_play));
    }

    @Test
    public void essayTypesOpenEssay() {
        // Sixteen titles, so sixteen screens are started and a ends on type "1".
        Activity a = types(ZuoWenListActivity.class, "2018年高考满分作文", "2017年高考满分作文", "2016年高考满分作文",
                "2015年高考满分作文", "全国卷一高考满分作文", "全国卷二高考满分作文", "全国卷三高考满分作文",
                "中考满分作文记叙文", "中考满分作文议论文", "中考满分作文说明文", "中考满分作文应用文",
                "中考满分作文400-800字", "中考满分作文800-1000字", "中考满分作文1000字以上", "满分作文", "单元作文");
        assertEquals("世纪宝宝的成长", rowText(list(a), 1, R.id.tv_name));
        clickRow(list(a), 1);
        String url = "http://media.invalid/zuowen/2.html";
        web(expect(next(a), MyWebActivity2.class, "url", url), "作文详情", url);
    }

    @Test
    public void dreamGridOpensReading() throws Exception {
        // Both extras are Strings; the name extra becomes the screen title.
        Activity a = start(SmJieMengListActivity.class, "ID", "1", "name", "自然类");
        // A grid this time; rowText and clickRow take any AdapterView.
        AdapterView<?> g = a.findViewById(R.id.grid_view);
        waitFor(() -> g.getAdapter() != null);
        assertEquals("自然类", text(a, R.id.tv_title_desc));
        assertEquals("梦见下雨", rowText(g, 0, R.id.tv_name));
        clickRow(g, 1);
        Activity d = start(expect(next(a), SMJieMengDetailActivity.class, "ID", "12", "name", "梦见大海"));
        // The reading is fetched after start, so the test waits until tv_content is non-empty.
        waitFor(() -> text(d, R.id.tv_content).length() > 0);
        assertEquals("梦见大海", text(d, R.id.tv_title_desc));
        assertEquals("梦见大海，预示心胸开阔，前途宽广。", text(d, R.id.tv_content));
    }

    @Test
    public void unknownIdBodyToastsTooFast() throws Exception {
        Activity d = start(SMJieMengDetailActivity.class, "ID", "99", "name", "梦见");
        waitFor(() -> toast() != null);
        assertEquals("请求数据频率过快", toast());
        assertEquals("", text(d, R.id.tv_content));
    }

    @Test
    public void failedRequestClosesDialogAndToasts() throws Exception {
        String host = System.getProperty("okgo.host");
        // Binding port 0 takes a free port from the system; closing it at once leaves nothing
        // listening there, so every request fails with a refused connection instead of timing out.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        System.setProperty("okgo.host", "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        // okgo.host must be restored because startServer sets it only once, and later tests depend
        // on it.
        try {
            Class<?>[] screens = {FoodDetailActivity.class, SportVideoPlayActivity.class, SmJieMengListActivity.class,
                    SMJieMengDetailActivity.class, XueListenListActivity.class, XueVideoListActivity.class};
            for (Class<?> cls : screens) {
                // The count is taken per screen, so waitFor waits for this screen's own toast and
                // not one left by the previous screen.
                final int n = ShadowToast.shownToastCount();
                start(intent(cls, "ID", "1"));
                waitFor(() -> ShadowToast.shownToastCount() > n);
                assertEquals(cls.getSimpleName(), "网络请求失败", toast());
                // The latest dialog must be a ProgressDialog that is no longer showing, so each
                // screen has to close its loading dialog on failure.
                assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        } finally {
            System.setProperty("okgo.host", host);
        }
    }

    @Test
    public void viewersShowTextHtmlAndImage() throws Exception {
        Activity t = start(TextActivity.class, "title", "公告", "content", "<b>原样</b>");
        assertEquals("公告", text(t, R.id.tv_title_desc));
        // TextActivity shows its content as plain text, so the tags stay literal.
        assertEquals("<b>原样</b>", text(t, R.id.tv_content));
        String src = "file:///android_asset/cover.png";
        Activity s = start(StringActivity.class, "content", "<b>今日资讯</b><img src=\"" + src + "\">");
        Spanned sp = (Spanned) ((TextView) s.findViewById(R.id.tv_content)).getText();
        // Html parsing drops the bold tags and turns the img tag into one U+FFFC object
        // replacement character carrying an ImageSpan.
        assertEquals("今日资讯\uFFFC", sp.toString());
        ImageSpan img = sp.getSpans(0, sp.length(), ImageSpan.class)[0];
        assertEquals(src, img.getSource());
        waitFor(() -> img.getDrawable().getLevel() == 1); // the picture loaded
        // Image URLs are taken, not fetched: no network.
        String[] seen = {null};
        // seen is a one-element array because the loader lambda can only capture effectively final
        // variables; the loader records the URL and returns no fetcher.
        Glide glide = Glide.get(s);
        // register replaces the GlideUrl to InputStream loader for the whole Glide instance, so
        // finally puts HttpUrlGlideUrlLoader.Factory back before other tests load images.
        glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(Context c, GenericLoaderFactory f) {
                return (m, w, h) -> {
                    seen[0] = m.toStringUrl();
                    return null;
                };
            }

            public void teardown() {
            }
        });
        try {
            // user_id and image_id are the two parts the screen builds the picture URL from, as
            // the assertion below shows.
            Activity i = start(ImageActivity.class, "user_id", "u1", "image_id", "i2");
            assertTrue(i.findViewById(R.id.iv_image).isShown());
            waitFor(() -> seen[0] != null);
            assertEquals("https://photo.tuchong.com/u1/f/i2.jpg", seen[0]);
        } finally {
            glide.register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
        }
    }
}
