/*
 * Hosts the main screen as four fragments in a CustomViewPager. Pages are switched only by the
 * bottom RadioGroup, because swiping is turned off. onCreate wires the views, registers the radio
 * listener and then builds the fragment list and pager adapter. On recreation the fragments are
 * taken back from the saved Bundle under their class names, the same keys onSaveInstanceState
 * writes. The screen also forwards activity results to the personal fragment and needs two back
 * presses within two seconds to exit.
 */
package com.calberex.jbq.czymx.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.calberex.jbq.czymx.R;
import com.calberex.jbq.czymx.base.BaseActivity;
import com.calberex.jbq.czymx.fragment.FourthFragment;
import com.calberex.jbq.czymx.fragment.HomeFragment;
import com.calberex.jbq.czymx.fragment.PersonalFragment;
import com.calberex.jbq.czymx.fragment.SecondFragment;
import com.calberex.jbq.czymx.fragment.ThirdFragment;
import com.calberex.jbq.czymx.utils.ToastUtils;
import com.calberex.jbq.czymx.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity{
    /*
    * 主页面的4个fragment
    * */
    private HomeFragment mHomeFragment;

    private SecondFragment mSecondFragment;

    private ThirdFragment mThirdFragment;

    private FourthFragment mFourthFragment;

    private PersonalFragment mPersonalFragment;

    /**
     * Pager holding the fragment pages. Swiping is disabled, so it changes page only through the
     * radio listener.
     */
    public CustomViewPager vp;

    /**
     * The list order defines page indexes: 0 home, 1 second, 2 fourth, 3 personal. The radio
     * listener's indexes assume this order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

    private NavigationTabBar mNavigationTabBar;

    private RadioGroup mRadioGroup;

    private RadioButton mRb_home,mRb_job,mRb_message, mRb_fourth, mRb_personal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        initView();
        initData();
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    @Override
    protected void initView() {
        vp = (CustomViewPager) findViewById(R.id.vp);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
        mRb_home = (RadioButton) findViewById(R.id.rb_home);
        Drawable drawableHome=getResources().getDrawable(R.drawable.selector_button_home);
        // setCompoundDrawables uses the drawable's own bounds, so each icon is given 75×75 px
        // bounds first. Without them the bounds would be empty and the icon would draw at zero
        // size.
        drawableHome.setBounds(0, 0, 75, 75);
        mRb_home.setCompoundDrawables(null, drawableHome, null, null);

        mRb_job = (RadioButton) findViewById(R.id.rb_part_time_job);
        Drawable drawableJob=getResources().getDrawable(R.drawable.selector_button_parttime_job);
        drawableJob.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null, drawableJob, null, null);
        mRb_fourth = (RadioButton) findViewById(R.id.rb_fourth);
        Drawable drawableFourth=getResources().getDrawable(R.drawable.selector_button_fourth);
        drawableFourth.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null, drawableFourth, null, null);

        mRb_personal = (RadioButton) findViewById(R.id.rb_personal);
        Drawable drawablePerson=getResources().getDrawable(R.drawable.selector_button_personal);
        drawablePerson.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null, drawablePerson, null, null);
    }

    @Override
    protected void initData() {

        // Maps each checked radio id to a page index. An unknown id leaves the page unchanged.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_fourth:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewData() {
    }

    /*
    * 初始化4个fragment
    * 将其添加到fragmentList集合里面
    * 初始化ViewPage
    * */
    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        // A fresh start creates new fragments. After recreation, the instances saved under their
        // class-name keys are taken from the fragment manager instead.
        if(savedInstanceState == null){
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(),
                    HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) SecondFragment.instantiate(getApplicationContext(),
                    SecondFragment.class.getName());
            mFourthFragment = (FourthFragment) FourthFragment.instantiate(getApplicationContext(),
                    FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) PersonalFragment.instantiate(getApplicationContext(),
                    PersonalFragment.class.getName());
        }else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }
        // The add order fixes each fragment's page position, which the radio mapping relies on.
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        // With paging disabled, user swipes cannot move the pager out of step with the checked
        // radio button.
        vp.setPagingEnabled(false);
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 with four pages keeps every page alive. From page 0, pages 1 to 3 are all
        // within three of it.
        vp.setOffscreenPageLimit(3);
    }

    /*
    * ViewPage的适配器
    * */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when it has no fragment for that position
            // yet. It is served from the shared list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles are shown, so null is returned for every position.
            return null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the personal fragment, whatever request it belongs to.
        mPersonalFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        try {
            // The keys are class names and must match the getFragment lookups in
            // initFragmentAndViewPage. An exception from any put skips the remaining puts and is
            // only printed.
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time of the last unconfirmed back press in milliseconds. 0 means none has happened yet.
     */
    long backPressTime = 0;
    @Override
    public void onBackPressed() {
        // Exits only on a second press within 2000 ms. For example, a press at 10000 stores the
        // time; a press at 11500 (1500 later) exits; a press at 12500 instead (2500 later) shows
        // the hint again and restarts the window.
        if(backPressTime!=0 && System.currentTimeMillis()-backPressTime<=2000){
            super.onBackPressed();
        }else{
            Toast.makeText(this, "再按一次离开", Toast.LENGTH_SHORT).show();
            backPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast held by ToastUtils when this screen is destroyed.
        ToastUtils.cancelMyToast();
    }
}
