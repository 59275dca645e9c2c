/*
 * Shows one of nine book lists that ship with the app, chosen by the "type" intent extra. onCreate
 * reads that extra and then calls three steps in order. initView binds the title views and the
 * list and makes the left title view close the screen. initData maps the type to a JSON asset
 * name, parses it through LocalJsonUtils into XueBookListBean and gives its book list to a
 * XueBookAdapter. setViewData sets the title text for the same type, so views must be bound before
 * the last two steps run.
 */
package com.calberex.jbq.czymx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.adapter.XueBookAdapter;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.bean.XueBookListBean;
import com.calberex.jbq.czymx.utils.LocalJsonUtils;

import java.util.List;

public class XueBookActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Type key from the launching intent; initData and setViewData both switch on it (cases "1" to
     * "9"), so the list content and the title come from the same key.
     */
    private String mType;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private List<XueBookListBean.DataBean.BookListBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The other list screens here also use activity_detail, so they share the tv_title_left,
        // tv_title_desc and list_view ids.
        setContentView(R.layout.activity_detail);
        // Read before initView, initData and setViewData, because the last two switch on it.
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mListView = (ListView) findViewById(R.id.list_view);

        // Only the left title view gets a click listener; onClick finishes the activity when that
        // id is tapped.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String path = "";
        // For example, type "3" selects the third asset name. That name goes to getJson, the
        // parsed bean's data.bookList becomes mItems, and the adapter shows those rows. A type
        // outside the cases leaves path at its initial value, which is still passed on.
        switch (mType) {
            case "1":
                path = "学习书单10月.json";
                break;
            case "2":
                path = "学习书单诺贝尔.json";
                break;
            case "3":
                path = "学习书单明星.json";
                break;
            case "4":
                path = "学习书单蹲坑.json";
                break;
            case "5":
                path = "学习书单人大附中.json";
                break;
            case "6":
                path = "学习书单中山大学.json";
                break;
            case "7":
                path = "学习书单大学专业.json";
                break;
            case "8":
                path = "学习书单高考必考.json";
                break;
            case "9":
                path = "学习书单衡水中学.json";
                break;
            default:
                break;
        }
        String json = LocalJsonUtils.getJson(this, path);
        XueBookListBean bookListBean = LocalJsonUtils.JsonToObject(json, XueBookListBean.class);
        // Kept in a field as well as given to the adapter. No item click listener is set, so the
        // rows are display only.
        mItems = bookListBean.data.bookList;
        XueBookAdapter adapter = new XueBookAdapter(this, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // Uses the same keys as initData's switch. A new type needs a case in both places, or the
        // list and the title will not match.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("十月新荐书");
                break;
            case "2":
                mTvTitleDesc.setText("诺贝尔文学奖书单");
                break;
            case "3":
                mTvTitleDesc.setText("明星荐读");
                break;
            case "4":
                mTvTitleDesc.setText("最佳蹲坑读物");
                break;
            case "5":
                mTvTitleDesc.setText("人大附中推荐书单");
                break;
            case "6":
                mTvTitleDesc.setText("中山大学推荐书单");
                break;
            case "7":
                mTvTitleDesc.setText("大学专业介绍");
                break;
            case "8":
                mTvTitleDesc.setText("高考必考名著");
                break;
            case "9":
                mTvTitleDesc.setText("衡水中学推荐书单");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
