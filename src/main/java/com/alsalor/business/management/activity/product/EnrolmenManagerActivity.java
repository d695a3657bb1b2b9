/*
 * Runs a four-tab screen of activity listings. Each tab holds an EnrolmenProductFrag built from a
 * title and a status code. The screen coordinates an edit mode across those fragments through
 * EventBus. The edit icon, the select-all box and the cancel button change local flags and post
 * ProductManagerEvent. The bulk button posts ProductCheckUuidEvent with the current tab title. The
 * chosen ids come back through the ProductSelectUuidEvent subscription, which triggers an up-shelf
 * or down-shelf API call picked from the current tab. After that call succeeds, edit mode ends and
 * a RefreshListEvent is posted.
 */
package com.alsalor.business.management.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ControlAdapter;
import com.alsalor.business.management.fragment.EnrolmenProductFrag;
import com.alsalor.business.search.SearchActivtiy;
import com.ralnolor.library.model.base.QWBaseResponse;
import com.ralnolor.library.model.event.ProductCheckUuidEvent;
import com.ralnolor.library.model.event.ProductManagerEvent;
import com.ralnolor.library.model.event.ProductSelectUuidEvent;
import com.ralnolor.library.model.event.RefreshListEvent;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.uikit.NoScrollViewPager;
import com.ralnolor.library.utils.StringUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动管理
 */
public class EnrolmenManagerActivity extends BaseActivity {

    @BindView(R.id.work_bar_title_tv)
    TextView tvTitle;
    /**
     * Bound to the id title_bar_scan_iv, but initTitle turns it into the back button.
     */
    @BindView(R.id.title_bar_scan_iv)
    ImageView left;
    /**
     * Edit icon; the tab listener hides it on the two review tabs.
     */
    @BindView(R.id.work_bar_edit_iv)
    ImageView ivRight2;
    @BindView(R.id.work_bar_search_iv)
    ImageView ivRight1;
    //tablayout
    @BindView(R.id.promotion_xTablayout)
    XTabLayout promotionXTablayout;
    //Viewpager
    @BindView(R.id.promotion_pager)
    NoScrollViewPager promotionPager;
    @BindView(R.id.bt_proAdd)
    Button btProAdd;
    @BindView(R.id.cb_proSaling_all)
    CheckBox cbProSalingAll;
    @BindView(R.id.bt_proSold_out)
    Button btProSoldOut;
    @BindView(R.id.bt_proCancel)
    Button btProCancel;
    @BindView(R.id.ll_pro_bottom)
    LinearLayout llProBottom;
    @BindView(R.id.rl_proSaling)
    RelativeLayout rlProSaling;
    //Viewpager的adapter
    private ControlAdapter adapter;
    //Viewpager的数据
    private List<Fragment> fragments = new ArrayList<>();
    //tab的标题
    private List<String> list_title = new ArrayList<>();
    //商品状态
    private List<String> status = new ArrayList<>();

    /**
     * True while the bottom action bar replaces the add button; the edit toggle, cancelEdit and
     * both successful shelf calls each set it back to false when they hide the bar.
     */
    private boolean isEdit = false;//是否在编辑状态
    /**
     * Flipped on each click of the select-all box and posted to subscribers with code 30002.
     */
    private boolean isSelectAll = false;//是否全选
    /**
     * Index of the tab last handled by the selection listener. It starts at 0, the first tab, so
     * selecting the already active tab does not cancel edit mode.
     */
    private int pos = 0;//上一次选择的tab

    public static void startActionActivity(Context mContext) {
        Intent intent = new Intent(mContext, EnrolmenManagerActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Registers only when not yet registered, because EventBus throws on a second registration of
     * the same subscriber. Binding has to run before the init methods, since they use the bound
     * views.
     */
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        initTitle();
        initTabLayout();
    }

    private void initTitle() {
        //标题
        tvTitle.setText("活动管理");
        //左
        left.setImageResource(R.mipmap.icon_back);
        left.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //搜索和编辑按钮
        ivRight1.setImageResource(R.mipmap.ic_search);
        ivRight2.setImageResource(R.mipmap.ic_edit);
    }

    /**
     * Builds the tabs from two parallel lists, where the title at index i goes with the status at
     * index i. For example, index 2 pairs 待审核 with status "2". Both lists must keep the same
     * length and order.
     */
    private void initTabLayout() {
        list_title.add("已发布");
        list_title.add("待发布");
        list_title.add("待审核");
        list_title.add("审核未通过");
        //tab对应的商品状态
        status.add("1");
        status.add("0");
        status.add("2");
        status.add("3");
        for (int i = 0; i < list_title.size(); i++) {
            fragments.add(new EnrolmenProductFrag(list_title.get(i), status.get(i)));
            promotionXTablayout.addTab(promotionXTablayout.newTab().setText(list_title.get(i)));
        }
        //设置tab固定
        promotionXTablayout.setTabMode(XTabLayout.MODE_FIXED);
        //设置viewpager的adapter
        adapter = new ControlAdapter(getSupportFragmentManager(), fragments, list_title);
        promotionPager.setAdapter(adapter);
        //tab和viewpager联动
        promotionXTablayout.setupWithViewPager(promotionPager);
        // Switches the pager page itself, then ends edit mode only on a real tab change. A switch
        // calls cancelEdit(true), which sends true as the event's third argument.
        promotionXTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //当前viewpager页面窗口
                promotionPager.setCurrentItem(tab.getPosition());
                //当点击的位置不是同一个时
                if (pos != tab.getPosition()) {//当是同一个tab 就不需要让编辑点击事件重新执行
                    cancelEdit(true);//切换tab隐藏底部只能用cancel
                    pos = tab.getPosition();
                }
                //如果是审核未通过和待审核 编辑不显示
                if (list_title.get(tab.getPosition()).equals("待审核") || list_title.get(tab.getPosition()).equals("审核未通过")) {
                    // Only 已发布 and 待发布 have a shelf action in onViewClicked and
                    // productLowerOrUpper, so edit mode is offered only on those tabs.
                    ivRight2.setVisibility(View.GONE);
                } else {
                    ivRight2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    /**
     * 将结果分发给各个fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result sent to the activity is passed on to every fragment the manager currently
        // holds, so a fragment that started the request also gets it.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick({R.id.bt_proAdd, R.id.bt_proSold_out, R.id.bt_proCancel, R.id.cb_proSaling_all, R.id.work_bar_edit_iv, R.id.work_bar_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_bar_edit_iv://编辑
                // Leaving edit mode restores the add button. Entering it labels the bulk button
                // from the current tab title, then shows the bottom bar. In both cases the new
                // isEdit value is posted with code 30001.
                if (isEdit) {
                    btProAdd.setVisibility(View.VISIBLE);
                    llProBottom.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    if (list_title.get(promotionXTablayout.getSelectedTabPosition()).equals("已发布")) {
                        btProSoldOut.setText("下架");
                    } else if (list_title.get(promotionXTablayout.getSelectedTabPosition()).equals("待发布")) {
                        btProSoldOut.setText("上架");
                    }

                    btProAdd.setVisibility(View.GONE);
                    llProBottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                break;
            case R.id.bt_proAdd://添加活动
                // Opens the create screen with an empty string argument.
                CreateActvitiyOrderActivity.startActionActivity(mActivity, "");
                break;
            case R.id.cb_proSaling_all://全选
                if (isSelectAll) {
                    isSelectAll = false;
                } else {
                    isSelectAll = true;
                }

                EventBus.getDefault().post(new ProductManagerEvent(30002, isSelectAll));
                break;
            case R.id.bt_proSold_out://上架/下架
                // Calls no API here. It posts the current tab title, and the selected ids return
                // later through the ProductSelectUuidEvent subscriber.
                EventBus.getDefault().post(new ProductCheckUuidEvent(list_title.get(promotionXTablayout.getSelectedTabPosition())));
                break;
            case R.id.bt_proCancel://取消
                cancelEdit(false);
                break;
            case R.id.work_bar_search_iv://搜索
                // The search screen gets this tag string; search text comes back as a
                // SearchMessageEvent.
                SearchActivtiy.startActionActivity(mActivity, "ENROLMEN_MANAGER_FRAGMENT");
                break;
        }
    }

    //下架
    private void lowerProduct(String productId) {
        // On success it hides the bottom bar, clears isEdit, posts it with code 30001 and asks the
        // lists to refresh. On failure it only closes the dialog and shows the message followed by
        // the code, so edit mode stays open.
        showWaitDialog();
        API.lowerProduct(productId, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                btProAdd.setVisibility(View.VISIBLE);
                llProBottom.setVisibility(View.GONE);
                isEdit = false;
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                //下架成功后刷新页面
                EventBus.getDefault().post(new RefreshListEvent());
                ToastUtil.showShort(EnrolmenManagerActivity.this, "下架成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    //上架
    private void upperProduct(String productId) {
        // Mirrors lowerProduct for the up-shelf call, with the same success and failure handling.
        showWaitDialog();
        API.upperProduct(productId, new CommonCallback<QWBaseResponse>() {
            @Override
            public void onSuccess(QWBaseResponse response) {
                dismissWaitDialog();
                btProAdd.setVisibility(View.VISIBLE);
                llProBottom.setVisibility(View.GONE);
                isEdit = false;
                EventBus.getDefault().post(new ProductManagerEvent(30001, isEdit));
                //上架成功后刷新页面
                EventBus.getDefault().post(new RefreshListEvent());
                ToastUtil.showShort(EnrolmenManagerActivity.this, "上架成功");
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    //取消编辑
    private void cancelEdit(boolean isCheck) {
        // The isCheck flag is sent as the event's third argument. It is true when a tab switch
        // calls this method and false when the cancel button does.
        btProAdd.setVisibility(View.VISIBLE);
        llProBottom.setVisibility(View.GONE);
        isEdit = false;
        EventBus.getDefault().post(new ProductManagerEvent(30001, false, isCheck));
    }

    /**
     * 上下架商品
     */
    public void productLowerOrUpper(ProductSelectUuidEvent event) {
        // No id selected means no request is made.
        if (StringUtils.isEmpty(event.getSelectUuid())) {
            ToastUtil.showShort(mActivity, "请选择相关商品");
            return;
        }
        // The action depends on the current tab title. On any other tab nothing happens.
        if ("已发布".equals(list_title.get(promotionXTablayout.getSelectedTabPosition()))) {//下架
            lowerProduct(event.getSelectUuid());
        } else if ("待发布".equals(list_title.get(promotionXTablayout.getSelectedTabPosition()))) {//上架
            upperProduct(event.getSelectUuid());
        }
    }


    /**
     * 接收消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(ProductSelectUuidEvent event) {
        // Because the subscription is sticky, a sticky ProductSelectUuidEvent posted before
        // registration is delivered as soon as onViewCreated registers.
        productLowerOrUpper(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(SearchMessageEvent event) {
        // Only code 407 is handled. Its trimmed message is forwarded to list subscribers inside a
        // RefreshListEvent.
        switch (event.code) {
            case 407://搜索结果
                EventBus.getDefault().post(new RefreshListEvent(event.message.trim()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters only if registered, which mirrors the guarded registration in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
