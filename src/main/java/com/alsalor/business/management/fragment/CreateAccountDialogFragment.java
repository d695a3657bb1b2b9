/*
 * Shows a bottom-sheet dialog for creating a store account. While the view is built, it requests
 * the store's role list, fills a spinner with the role names and keeps the role array in models.
 * When confirm is pressed, it maps the spinner's selected index back to a role uuid and passes the
 * five trimmed text fields plus that uuid to the OnDialogFinshListener set by the caller. The
 * close icon only dismisses the dialog, and a confirm press with no listener set reads the role
 * but sends nothing.
 */
package com.alsalor.business.management.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseBottomDialogFragment;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.mine.AccountResponse;
import com.ralnolor.library.model.mine.RoleModel;
import com.ralnolor.library.utils.AppUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class CreateAccountDialogFragment extends BaseBottomDialogFragment {

    private EditText name, loginName, mobile, pwd, repwd;

    private TextView tvDialogTitle;

    private TextView tvConfirm;

    private ImageView ivFinsh;

    private String title;

    private NiceSpinner niceSpinner;

    /**
     * Roles from the last successful fetch, in the same order as dataList so a spinner index picks
     * the matching role; stays null until a non-empty list arrives.
     */
    private RoleModel[] models;

    /**
     * Role names shown in the spinner; the shown code only ever appends to it, once per successful
     * fetch.
     */
    List<String> dataList = new ArrayList<>();

    /**
     * Reset to an empty string on each confirm press; it stays empty if no role index matches the
     * spinner selection.
     */
    private String roleUuid;


    private OnDialogFinshListener onDialogFinshListener;

    public CreateAccountDialogFragment() {
    }

    public CreateAccountDialogFragment(String title) {
        this.title = title;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_create_account_bottom, container, false);
        doAction();
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog full screen width and 70% of the screen height, e.g. a 2000 px screen
        // gives 1400 px, with the int cast dropping any fraction.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (AppUtils.getScreenHeight(getDialog().getContext()) * 0.7));
        // Clears the window's default background so only the inflated layout draws.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    private void initView(View view) {

        niceSpinner = view.findViewById(R.id.nice_spinner);

        name = view.findViewById(R.id.create_name_et);
        loginName = view.findViewById(R.id.create_userName_et);
        mobile = view.findViewById(R.id.create_mobile_et);
        pwd = view.findViewById(R.id.create_pwd_et);
        repwd = view.findViewById(R.id.create_repwd_et);

        tvDialogTitle = view.findViewById(R.id.dialog_business_title_tv);

        tvConfirm = view.findViewById(R.id.dialog_business_confirm_tv);
        tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                roleUuid="";
                // Blocks confirm while no roles have been loaded into models, showing the same
                // toast as an empty fetch.
                if (!ObjectUtils.isNotEmpty(models)) {
                    ToastUtil.showShort(mActivity, "角色列表获取为空,请联系管理员");
                    return;
                }

                // Takes the role at the spinner's selected index, e.g. index 1 of three roles
                // yields models[1]'s uuid; an index outside the array leaves roleUuid empty.
                for (int i = 0; i < models.length; i++) {
                    if (niceSpinner.getSelectedIndex()==i){
                        roleUuid=models[i].getUuid();
                    }
                }
                if (onDialogFinshListener != null) {
                    // No checks are made here, so blank fields or two differing passwords are
                    // passed on as entered, only trimmed.
                    onDialogFinshListener.onFinshListener(name.getText().toString().trim(),
                            loginName.getText().toString().trim(),
                            mobile.getText().toString().trim(),
                            pwd.getText().toString().trim(),
                            repwd.getText().toString().trim(),
                            roleUuid

                    );
                }
            }
        });

        ivFinsh = view.findViewById(R.id.dialog_business_finsh_iv);
        ivFinsh.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getDialog().dismiss();
            }
        });

    }

    public void setOnDialogFinshListener(OnDialogFinshListener onDialogFinshListener) {
        this.onDialogFinshListener = onDialogFinshListener;
    }

    /**
     * Receives the entered values in the order name, login name, mobile, password, repeated
     * password, role uuid.
     */
    public interface OnDialogFinshListener {
        void onFinshListener(String name, String loginName, String mobile, String pwd, String repwd, String roleUuid);
    }

    private void doAction() {

        // Asks for the roles of the store whose uuid is held for the current user.
        API.getStoreAccountRoleList(UserCentenerUtils.getStoreUuid(mActivity), new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {
                // On a non-empty role array, it stores the array and appends each role name in the
                // same order, so spinner positions match models indexes.
                if (ObjectUtils.isNotEmpty( response.getListRole())) {

                    models = response.getListRole();

                    for (int i = 0; i < response.getListRole().length; i++) {
                        dataList.add(response.getListRole()[i].getRoleName());
                    }

                }else {
                    ToastUtil.showShort(mActivity, "角色列表获取为空,请联系管理员");
                }
                // Attaches the names even when nothing was added, so the spinner shows whatever
                // dataList already holds.
                niceSpinner.attachDataSource(dataList);
            }

            @Override
            public void onFailure(String code, String message) {
                // Shows the server message with the error code appended directly after it.
                ToastUtil.showShort(mActivity, message+code);

            }
        });
    }
}
