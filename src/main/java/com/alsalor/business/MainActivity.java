/*
 * Hosts the app's three main tabs as fragments that are all added once and then shown or hidden,
 * with the selected tab's tag saved across recreation and picked from deep links or intent extras.
 * Each resume asks the server for the store's status. Depending on the returned code, it opens a
 * prompt screen or shows a non-cancelable dialog offering logout or a follow-up screen. The shared
 * "storeStatebool" flag records whether the last status check found a normal store. Tab clicks,
 * the back key and later checks read that flag, so tab switching and exit depend on the outcome of
 * the latest successful status call.
 */
package com.alsalor.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.login.LoginActivity;
import com.alsalor.business.management.ManagementFragment;
import com.alsalor.business.message.MessageFragment;
import com.alsalor.business.mine.MineFragment;
import com.alsalor.business.mine.activity.ContractDetailActivity;
import com.alsalor.business.mine.activity.ShopBailActivity;
import com.alsalor.business.mine.activity.ShopRentActivity;
import com.alsalor.business.other.PromptingActivity;
import com.alsalor.business.other.SelectNetworkActivity;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UpdateVersion;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.event.OutLoginEvent;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.ShopContractResponse;
import com.ralnolor.library.uikit.CircleImageView;
import com.ralnolor.library.utils.AppManager;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.navigation)
    public RadioGroup navigation;
    @BindView(R.id.navigation_management)
    public RadioButton managementButton;
    @BindView(R.id.navigation_message)
    public RadioButton messageButton;
    @BindView(R.id.navigation_mine)
    public RadioButton mineButton;
    /**
     * Tag of the visible tab, written by the click handler and saved under
     * "HOME_CURRENT_TAB_POSITION" so initView can reselect it after recreation.
     */
    private String currentCheckedTag;
    @BindView(R.id.floatingActionButton)
    public CircleImageView floatingActionButton;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always treated as a first press.
     */
    private long exitTime = 0;
    private ManagementFragment managementFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * The most recent status dialog, kept so each new dialog can dismiss the previous one first;
     * onResume re-checks status on every return, and dialogs would otherwise stack.
     */
    private CustomDialog statusDialog;

    /**
     * Starts the activity with a plain explicit intent and no extras, so initData leaves the tab
     * selection unchanged.
     */
    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        initView(savedInstanceState);
        initData(getIntent());

        floatingActionButton.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SelectNetworkActivity.startActionActivity(mActivity);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles intents delivered to an already running instance, so a deep link or
        // "loginContext" extra can switch tabs without recreating the activity.
        super.onNewIntent(intent);
        initData(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("HOME_CURRENT_TAB_POSITION", currentCheckedTag);

    }

    /**
     * On a fresh start, creates the three fragments and adds them hidden to one container. On
     * recreation, looks up the ones the manager restored by tag and commits an empty transaction.
     * Either way it selects a tab by clicking its button, and the click handler shows the fragment
     * in a second transaction that runs after this one.
     */
    private void initView(Bundle savedInstanceState) {
        String tag = ManagementFragment.TAG;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (savedInstanceState != null) {
            managementFragment = (ManagementFragment) getSupportFragmentManager().findFragmentByTag(ManagementFragment.TAG);
            messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(MessageFragment.TAG);
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.TAG);
            // May be null if the activity was saved before any tab was clicked; the null check
            // below then falls back to the management tab.
            tag = savedInstanceState.getString("HOME_CURRENT_TAB_POSITION");

        } else {
            managementFragment = ManagementFragment.newInstance();
            messageFragment = MessageFragment.newInstance();
            mineFragment = MineFragment.newInstance();
            ft.add(R.id.navigation_fragment, managementFragment, ManagementFragment.TAG)
                    .hide(managementFragment);
            ft.add(R.id.navigation_fragment, messageFragment, MessageFragment.TAG)
                    .hide(messageFragment);
            ft.add(R.id.navigation_fragment, mineFragment, MineFragment.TAG)
                    .hide(mineFragment);
        }
        // State loss is tolerated so the commit cannot throw if it lands after the state has been
        // saved.
        ft.commitAllowingStateLoss();

        if (tag == null) {
            tag = ManagementFragment.TAG;
        }

        // Clicking the button rather than showing the fragment directly keeps the checked button,
        // currentCheckedTag and the visible fragment in step through one code path.
        switch (tag) {
            case ManagementFragment.TAG:
                managementButton.performClick();
                break;
            case MessageFragment.TAG:
                messageButton.performClick();
                break;
            case MineFragment.TAG:
                mineButton.performClick();
                break;
            default:
                managementButton.performClick();
        }

    }

    private void initData(Intent intent) {
        if (intent == null) return;
        // For a view intent, the URI path is matched by substring in the order management,
        // message, mine, and the first match wins. A path like "/app/mine.html" selects the mine
        // tab, while a path with none of the three leaves the selection unchanged.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {//uri方式启动
            Uri uri = intent.getData();
            if (uri != null) {
                String url = uri.getPath();
                if (url.contains("management.html")) {
                    setNavigationItem(ManagementFragment.TAG);
                } else if (url.contains("message.html")) {
                    setNavigationItem(MessageFragment.TAG);
                } else if (url.contains("mine.html")) {
                    setNavigationItem(MineFragment.TAG);
                }
            }
        } else {
            // Otherwise the "loginContext" extra is taken as a fragment tag; an empty or missing
            // extra changes nothing.
            String state = intent.getStringExtra("loginContext");
            if (!TextUtils.isEmpty(state)) {
                setNavigationItem(state);
            }
        }
    }

    /**
     * Clicks the matching button, so the tab's fragment is shown and the current tag is updated. A
     * tag other than the three fragment tags is ignored.
     */
    public void setNavigationItem(String tag) {
        if (TextUtils.equals(tag, ManagementFragment.TAG)) {
            managementButton.performClick();
        } else if (TextUtils.equals(tag, MessageFragment.TAG)) {
            messageButton.performClick();
        } else if (TextUtils.equals(tag, MineFragment.TAG)) {
            mineButton.performClick();
        }
    }

    /**
     * Bound by ButterKnife to all three buttons, so both user taps and performClick calls land
     * here. Every fragment is hidden first and then exactly one is shown, so only one tab is
     * visible after each click.
     */
    @OnClick(value = {R.id.navigation_management, R.id.navigation_message, R.id.navigation_mine})
    public void initNavigationListener(RadioButton radioButton) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);
        switch (radioButton.getId()) {
            case R.id.navigation_management:    //管理
                ft.show(managementFragment);
                currentCheckedTag = ManagementFragment.TAG;
                managementButton.setChecked(true);
                break;
            case R.id.navigation_message:    //消息
                // The message and mine tabs re-query the store status when the last successful
                // check found a non-normal store, so the blocking dialog comes back even after
                // dismissal. The management tab skips this check.
                if (!QWStorage.getBooleanValue(mActivity, "storeStatebool", true)) {
                    initStatus();
                }
                ft.show(messageFragment);
                currentCheckedTag = MessageFragment.TAG;
                messageButton.setChecked(true);
                break;
            case R.id.navigation_mine: //我的
                if (!QWStorage.getBooleanValue(mActivity, "storeStatebool", true)) {
                    initStatus();
                }
                ft.show(mineFragment);
                currentCheckedTag = MineFragment.TAG;
                mineButton.setChecked(true);
                break;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Null checks cover the case where fragments were not restored by tag after recreation.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (managementFragment != null) {

            ft.hide(managementFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);

        }
        if (mineFragment != null) {
            ft.hide(mineFragment);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is checked on every resume, including returns from the prompt, contract and
        // payment screens opened below.
        initStatus();
        // "isUpdate" defaults to true and is set true again on a double-back exit, so the update
        // check runs on resume unless other code has cleared the flag.
        if (QWStorage.getBooleanValue(mActivity, "isUpdate", true)) {
            UpdateVersion updateVersion = new UpdateVersion(mActivity);
            updateVersion.update(0);
        }
    }

    private void initStatus() {
        // On success the flag is first set to false, then one branch runs per status code, and
        // only an unmatched code sets it back to true. A failed call leaves the flag as it was.
        API.storeCurrentStatus(new CommonCallback<DoLoginModel>() {
            @Override
            public void onSuccess(DoLoginModel data) {
                QWStorage.setBooleanValue(mActivity, "storeStatebool", false);
                // Codes "1", "2", "3" and "10" open the prompt screen with the same number. "5"
                // shows the waiting-for-contract dialog, "7" and "8" show payment dialogs, and
                // "4", "6" and "9" fetch the current contract before showing a dialog.
                if (data.getStoreState().equals("1")) {
                    PromptingActivity.startActionActivity(mActivity, 1);
                } else if (data.getStoreState().equals("2")) {
                    PromptingActivity.startActionActivity(mActivity, 2);
                } else if (data.getStoreState().equals("3")) {
                    PromptingActivity.startActionActivity(mActivity, 3);
                } else if (data.getStoreState().equals("5")) {
                    //合同逻辑
                    contract();
                } else if (data.getStoreState().equals("4") || data.getStoreState().equals("6") || data.getStoreState().equals("9")) {
                    showWaitDialog();
                    // The code is copied into a final local so the inner callbacks can pick the
                    // title text; any code reaching the final else branch there, here only "9",
                    // gets the third title.
                    String type = data.getStoreState();
                    API.currentContract(new CommonCallback<ShopContractResponse>() {
                        @Override
                        public void onSuccess(ShopContractResponse data) {
                            dismissWaitDialog();
                            // Dismissed only once the contract response arrives, so the old dialog
                            // stays visible during the request.
                            if (statusDialog != null) {
                                statusDialog.doDismiss();
                            }
                            CustomDialog.build(mActivity, R.layout.dialog_contract, new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    statusDialog = dialog;
                                    TextView title_tv = v.findViewById(R.id.title_tv);
                                    if (type.equals("4")) {
                                        title_tv.setText("您尚未创建企业电子合同账户,请前往创建！");
                                    } else if (type.equals("6")) {
                                        title_tv.setText("您尚未签署合同,请前往签署合同！");
                                    } else {
                                        title_tv.setText("您尚未签章，请前往创建签章！");
                                    }
                                    ImageView arrears_close_iv = v.findViewById(R.id.arrears_close_iv);
                                    arrears_close_iv.setVisibility(View.GONE);
                                    TextView logout_tv = v.findViewById(R.id.logout_tv);
                                    TextView arrears_tv = v.findViewById(R.id.arrears_tv);
                                    arrears_close_iv.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.doDismiss();

                                        }
                                    });
                                    // Logout clears the stored user data, opens the login screen
                                    // and finishes this activity, so the dialog cannot be left
                                    // showing with no way out.
                                    logout_tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            UserCentenerUtils.clearUserAllData(mActivity);
                                            LoginActivity.startActionActivity(mActivity);
                                            finish();
                                        }
                                    });
                                    arrears_tv.setOnClickListener(new OnNoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            dialog.doDismiss();
                                            // Without a contract uuid there is nothing to open, so
                                            // a toast is shown instead and the user stays on this
                                            // screen.
                                            if (ObjectUtils.isEmpty(data.getData().getUuid())) {
                                                ToastUtil.showShort(mActivity, "合同异常,请联系客服处理");
                                                return;
                                            }

                                            ContractDetailActivity.startActionActivity(mActivity, data.getData().getUuid());
                                        }
                                    });
                                }
                            }).setCancelable(false).show();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            // Shows the server message with the code appended directly, for
                            // example message "timeout" and code "500" give "timeout500".
                            ToastUtil.showShort(mActivity, message + code);

                        }
                    });

                } else if (data.getStoreState().equals("7")) {
                    arrears(0);
                } else if (data.getStoreState().equals("8")) {
                    arrears(1);
                } else if (data.getStoreState().equals("10")) {
                    PromptingActivity.startActionActivity(mActivity, 10);
                } else {
                    //店铺正常营业
                    QWStorage.setBooleanValue(mActivity, "storeStatebool", true);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });

    }

    /**
     * Shown for status "5". The title is fixed, the close icon and the action button are both
     * hidden, and logout is the only control left. With setCancelable(false) the user must log out
     * or leave the app.
     */
    private void contract() {
        if (statusDialog != null) {
            statusDialog.doDismiss();
        }
        CustomDialog.build(mActivity, R.layout.dialog_contract, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                statusDialog = dialog;
                TextView title_tv = v.findViewById(R.id.title_tv);
                title_tv.setText("您的合同还未生成，请等候！");
                TextView logout_tv = v.findViewById(R.id.logout_tv);
                ImageView arrears_close_iv = v.findViewById(R.id.arrears_close_iv);
                arrears_close_iv.setVisibility(View.GONE);
                TextView arrears_tv = v.findViewById(R.id.arrears_tv);
                arrears_tv.setVisibility(View.GONE);
                logout_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserCentenerUtils.clearUserAllData(mActivity);
                        LoginActivity.startActionActivity(mActivity);
                        finish();
                    }
                });
                arrears_tv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();
                        AppManager.getAppManager().AppExit(mActivity, false);

                    }
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * Shown for status "7" with type 0 and for "8" with type 1. Type 0 selects the
     * deposit/service-fee text and button target, and any other value selects the rent text and
     * target.
     */
    private void arrears(int type) {
        if (statusDialog != null) {
            statusDialog.doDismiss();
        }
        CustomDialog.build(mActivity, R.layout.dialog_arrears, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                statusDialog = dialog;
                TextView tv_title = v.findViewById(R.id.tv_title);
                TextView tv_content = v.findViewById(R.id.tv_content);
                ImageView arrears_close_iv = v.findViewById(R.id.arrears_close_iv);
                arrears_close_iv.setVisibility(View.GONE);
                TextView arrears_tv = v.findViewById(R.id.arrears_tv);
                TextView logout_tv = v.findViewById(R.id.logout_tv);
                arrears_close_iv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dialog.doDismiss();

                    }
                });
                if (type == 0) {
                    tv_title.setText("未缴纳保证金");
                    tv_content.setText("您还未缴纳保证金/服务费缴纳后才可开店");
                } else {
                    tv_title.setText("未缴纳租金");
                    tv_content.setText("您还未缴纳租金,缴纳后才可开店");
                }
                logout_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserCentenerUtils.clearUserAllData(mActivity);
                        LoginActivity.startActionActivity(mActivity);
                        finish();
                    }
                });
                arrears_tv.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The dialog is dismissed before navigating; when the user returns,
                        // onResume checks status again and shows a new dialog if payment is still
                        // missing.
                        dialog.doDismiss();
                        if (type == 0) {
                            ShopBailActivity.startActionActivity(mActivity);
                        } else {
                            //去缴纳租金界面
                            ShopRentActivity.startActionActivity(mActivity);
                        }
                    }
                });
            }
        }).setCancelable(false).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in onViewCreated so unregistering never runs for an
        // unregistered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread so finish and starting the login activity run on the UI thread
     * whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OutLoginEvent event) {
        finish();
        LoginActivity.startActionActivity(mActivity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Custom back handling applies only while the flag says the store is normal; otherwise the
        // event goes to the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (QWStorage.getBooleanValue(mActivity, "storeStatebool", true)) {
                Fragment oneFragment = getSupportFragmentManager().findFragmentByTag(ManagementFragment.TAG);
                // A back press on another tab first returns to the management tab instead of
                // counting toward exit.
                if (oneFragment != null && !oneFragment.isVisible()) {
                    managementButton.performClick();
                    return true;
                }
                // Two presses within 2000 ms exit. For example, a press at 10000 ms with exitTime
                // 0 shows the toast and stores 10000, and a press at 11500 ms gives a difference
                // of 1500 and finishes.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtil.showShort(this, "再按一次返回键退出");
                    exitTime = System.currentTimeMillis();
                    return false;
                } else {
                    // Set before finishing so the next resume runs the update check again.
                    QWStorage.setBooleanValue(mActivity, "isUpdate", true);
                    finish();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets the result, not only the visible one, so each fragment must
        // check requestCode itself.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
