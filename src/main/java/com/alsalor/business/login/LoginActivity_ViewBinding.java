/*
 * Connects LoginActivity's layout views to its fields and sends clicks on seven views to the
 * activity's onViewClicked, using Butter Knife helpers. The constructor looks up each required
 * view by id in the source tree and casts it to the field's type. It stores each view on the
 * target, and for each clickable one it also keeps its own reference so the listener can be
 * removed later. unbind is meant to run once after construction: it nulls the target's view fields
 * and detaches every listener, and a second call throws.
 */
package com.alsalor.business.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.CircleImageView;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Held so unbind can null the activity's fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private LoginActivity target;

    /**
     * Clickable views are kept here, apart from the target's fields, so unbind can still reach
     * them to remove listeners; the register link exists only here.
     */
    private View phoneShowIvView;
    private View usernameDelIvView;
    private View ivLoginVerView;
    private View loginTvView;
    private View tvLoginTypeView;
    private View loginFindTvView;
    private View registerTvView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
        target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
        View view;
        // One lookup serves both the field and the listener; the description string appears in the
        // exception message if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.login_phone_show_iv, "field 'loginPhoneShowIv' and method 'onViewClicked'");
        target.loginPhoneShowIv = Utils.castView(view, R.id.login_phone_show_iv, "field 'loginPhoneShowIv'", ImageView.class);
        phoneShowIvView = view;
        // Each debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_username_del_iv, "field 'loginUsernameDelIv' and method 'onViewClicked'");
        target.loginUsernameDelIv = Utils.castView(view, R.id.login_username_del_iv, "field 'loginUsernameDelIv'", ImageView.class);
        usernameDelIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
        target.etLoginVer = Utils.findRequiredViewAsType(source, R.id.et_login_ver, "field 'etLoginVer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_login_ver, "field 'ivLoginVer' and method 'onViewClicked'");
        target.ivLoginVer = Utils.castView(view, R.id.iv_login_ver, "field 'ivLoginVer'", ImageView.class);
        ivLoginVerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoginVer = Utils.findRequiredViewAsType(source, R.id.ll_login_ver, "field 'llLoginVer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
        loginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_find_tv, "field 'loginFindTv' and method 'onViewClicked'");
        target.loginFindTv = Utils.castView(view, R.id.login_find_tv, "field 'loginFindTv'", TextView.class);
        loginFindTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The divider lines are bound as plain View with no cast, so any view type with these ids
        // is accepted.
        target.loginLine1 = Utils.findRequiredView(source, R.id.login_line1, "field 'loginLine1'");
        target.loginLine2 = Utils.findRequiredView(source, R.id.login_line2, "field 'loginLine2'");
        target.loginLine3 = Utils.findRequiredView(source, R.id.login_line3, "field 'loginLine3'");
        target.selectCiv = Utils.findRequiredViewAsType(source, R.id.selectCiv, "field 'selectCiv'", CircleImageView.class);
        // The register link gets a click listener but no field on the activity, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onViewClicked'");
        registerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to detach listeners from
        // references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginUsernameEt = null;
        target.loginPwdEt = null;
        target.loginPhoneShowIv = null;
        target.loginUsernameDelIv = null;
        target.llLoginPwd = null;
        target.etLoginVer = null;
        target.ivLoginVer = null;
        target.llLoginVer = null;
        target.loginTv = null;
        target.tvLoginType = null;
        target.loginFindTv = null;
        target.loginLine1 = null;
        target.loginLine2 = null;
        target.loginLine3 = null;
        target.selectCiv = null;

        // Listeners are removed so the views no longer reference the anonymous listeners, which
        // capture the activity.
        phoneShowIvView.setOnClickListener(null);
        phoneShowIvView = null;
        usernameDelIvView.setOnClickListener(null);
        usernameDelIvView = null;
        ivLoginVerView.setOnClickListener(null);
        ivLoginVerView = null;
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        loginFindTvView.setOnClickListener(null);
        loginFindTvView = null;
        registerTvView.setOnClickListener(null);
        registerTvView = null;
    }
}
