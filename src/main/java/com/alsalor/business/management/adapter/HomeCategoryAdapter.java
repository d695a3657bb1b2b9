/*
 * Builds the home screen's grid of management shortcuts, with labels and icons chosen by the user
 * type from UserCentenerUtils, and opens the matching screen when a row is tapped.
 * onBindViewHolder picks one of four label/icon array pairs on every bind. getItemCount picks a
 * row count from the same type in a separate chain, so each count has to fit the length of the
 * arrays chosen for that type. Each row's click handler switches on the label text it was bound
 * with. Taps do nothing while the stored "storeStatebool" flag is false. The verification entry
 * opens a dialog that sends a coupon code through API.verConponCode.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v3.CustomDialog;
import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.AccountManagerActivity;
import com.alsalor.business.management.activity.FinanceManagerActivity;
import com.alsalor.business.management.activity.LogisticsManagerActivity;
import com.alsalor.business.management.activity.LogisticsToolsActivity;
import com.alsalor.business.management.activity.OrderManagerActivity;
import com.alsalor.business.management.activity.SalesManagerActivity;
import com.alsalor.business.management.activity.ServantManager;
import com.alsalor.business.management.activity.ShopManagerActivity;
import com.alsalor.business.management.activity.product.ProductManagerActivity;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.utils.QWStorage;
import com.ralnolor.library.utils.ToastUtil;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeNavViewHolder> {

    /**
     * Both arrays are rebuilt from the current user type on every bind. Index i of categoryNames
     * pairs with index i of image, so the two must keep the same order and length.
     */
    private String[] categoryNames;
    private Integer[] image;
    private Context mContext;

    public HomeCategoryAdapter(Context mContext){
        this.mContext=mContext;
    }

    @Override
    public HomeCategoryAdapter.HomeNavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeCategoryAdapter.HomeNavViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_nav, parent, false));
    }

    @Override
    public void onBindViewHolder( HomeCategoryAdapter.HomeNavViewHolder holder, int position) {
        // Type "1" is the only list with the logistics tools entry and no verification entry. Type
        // "2" is the only one with both the delivery template and servant entries (9 items). Type
        // "3" has seven entries, and any other type uses the eight-entry list ending in servant
        // management.
        if (UserCentenerUtils.getUserType(mContext).equals("1") == true) {
            categoryNames = new String[]{"商品管理", "订单管理", "店铺管理", "促销管理", "财务管理", "账号管理", "配送模板", "物流工具"};
            image = new Integer[]{R.mipmap.ic_product, R.mipmap.ic_order, R.mipmap.ic_shop, R.mipmap.ic_sales,R.mipmap.ic_finance, R.mipmap.ic_account, R.mipmap.ic_logistics,R.mipmap.ic_logistics};
        }else if (UserCentenerUtils.getUserType(mContext).equals("2")){
            categoryNames = new String[]{"商品管理", "订单管理", "店铺管理","核销", "促销管理", "财务管理", "账号管理", "配送模板", "服务者管理"};
            image = new Integer[]{R.mipmap.ic_product, R.mipmap.ic_order, R.mipmap.ic_shop, R.mipmap.ic_verification,R.mipmap.ic_sales, R.mipmap.ic_finance, R.mipmap.ic_account, R.mipmap.ic_logistics,R.mipmap.ic_servant};

        }else if (UserCentenerUtils.getUserType(mContext).equals("3")) {
            categoryNames = new String[]{"商品管理", "订单管理", "店铺管理", "核销", "促销管理", "财务管理", "账号管理"};
            image = new Integer[]{R.mipmap.ic_product, R.mipmap.ic_order, R.mipmap.ic_shop, R.mipmap.ic_verification,R.mipmap.ic_sales, R.mipmap.ic_finance, R.mipmap.ic_account,};
        }else {
            categoryNames = new String[]{"商品管理", "订单管理", "店铺管理", "核销", "促销管理", "财务管理", "账号管理", "服务者管理",};
            image = new Integer[]{R.mipmap.ic_product, R.mipmap.ic_order, R.mipmap.ic_shop, R.mipmap.ic_verification,R.mipmap.ic_sales, R.mipmap.ic_finance, R.mipmap.ic_account, R.mipmap.ic_servant,};
        }
        // position must stay below the chosen array's length, and getItemCount is what bounds it.
        // For example, type "2" returns 9 and its arrays hold 9 entries, so positions 0 to 8 are
        // valid.
        holder.getTv_nav_list_item().setText(categoryNames[position]);
        holder.getIv_nav_list_item().setImageResource(image[position]);

        // The label is captured at bind time, so dispatch depends on the text this row shows, not
        // on its position. This lets the four lists order entries differently, and a label with no
        // matching case does nothing when tapped.
        final  String currentName=holder.getTv_nav_list_item().getText().toString().trim();
        holder.getLl_nav_list_item().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The flag defaults to true, so an unset value lets taps through. Only an
                // explicitly stored false blocks every entry.
                if(QWStorage.getBooleanValue(mContext,"storeStatebool",true)==false)
                {
                    return;
                }

                // The case strings must match the array labels exactly, character for character,
                // or the tap falls through silently.
                switch (currentName)
                {
                    case "商品管理":
                        // 通过跳转实现的点击监听
                        ProductManagerActivity.startActionActivity(mContext,0);
                        break;
                    case "订单管理":
                        OrderManagerActivity.startActionActivity(mContext);
                        break;
                    case "店铺管理":
                        ShopManagerActivity.startActionActivity(mContext);
                        break;
                    case "配送模板":
                        LogisticsManagerActivity.startActionActivity(mContext);
                        break;
                    case "促销管理":
                        SalesManagerActivity.startActionActivity(mContext);
                        break;
                    case "财务管理":
                        FinanceManagerActivity.startActionActivity(mContext);
                        break;
                    case "账号管理":
                        AccountManagerActivity.startActionActivity(mContext);
                        break;
                    case "核销":
                        // The cast needs mContext to be an AppCompatActivity; any other Context
                        // fails here at tap time. The dialog layout must supply the code field,
                        // the confirm view and the close view looked up below.
                        CustomDialog.build((AppCompatActivity) mContext, R.layout.dialog_verification, new CustomDialog.OnBindView()
                        {
                            @Override
                            public void onBind(CustomDialog dialog, View rootView)
                            {
                                EditText writeOffEt=rootView.findViewById(R.id.dialogWriteOffEt);
                                TextView dialogwfConfirmTv=rootView.findViewById(R.id.dialogwfConfirmTv);
                                ImageView dialogwfCloseTv=rootView.findViewById(R.id.dialogwfCloseTv);
                                dialogwfCloseTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v)
                                    {
                                        dialog.doDismiss();
                                    }
                                });
                                dialogwfConfirmTv.setOnClickListener(new OnNoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        // A blank code only shows a toast, and the dialog stays
                                        // open. Otherwise the trimmed code is sent. On success the
                                        // server message is shown and the dialog closes. On
                                        // failure the message and code are shown joined with no
                                        // separator, and the dialog stays open for another try.
                                        if (TextUtils.isEmpty(writeOffEt.getText().toString().trim())){
                                            ToastUtil.showShort(mContext, "券码不能为空");
                                        }else {
                                            //调接口
                                            API.verConponCode(writeOffEt.getText().toString().trim(), new CommonCallback<DoLoginModel>(){
                                                @Override
                                                public void onSuccess(DoLoginModel model) {
                                                    ToastUtil.showShort(mContext, model.getMessage());
                                                    dialog.doDismiss();
                                                }

                                                @Override
                                                public void onFailure(String code, String msg) {
                                                    ToastUtil.showShort(mContext, msg+code);
                                                }
                                            });
                                        }

                                    }
                                });
                            }
                        } )
                                .show();
                        break;
                    case "服务者管理":
                        ServantManager.startActionActivity(mContext);
                        break;

                    case "物流工具":
                        LogisticsToolsActivity.startActionActivity(mContext);
                        break;

                }
            }
        });
    }

    /**
     * Type "4" and type "1" give 8 rows, type "2" gives 9, and any other type gives 7. Type "3"
     * therefore shows all seven of its entries.
     */
    @Override
    public int getItemCount() {
        if (UserCentenerUtils.getUserType(mContext).equals("4")) {
            return 8;
        } else if (UserCentenerUtils.getUserType(mContext).equals("2")) {
            return 9;
        } else if (UserCentenerUtils.getUserType(mContext).equals("1")) {
            return 8;
        } else {
            return 7;
        }
    }


    /**
     * Looks up the label, icon and clickable container once when the row view is created, so each
     * bind reuses them instead of searching the layout again.
     */
    public class HomeNavViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_nav_list_item;
        ImageView iv_nav_list_item;
        LinearLayout ll_nav_list_item;


        public HomeNavViewHolder(View itemView)
        {
            super(itemView);    // super用来显式的调用父类的某个构造方法

            tv_nav_list_item=itemView.findViewById(R.id.tv_nav_list_item);
            iv_nav_list_item= itemView.findViewById(R.id.iv_nav_list_item);
            ll_nav_list_item= itemView.findViewById(R.id.ll_nav_list_item);


        }

        public TextView getTv_nav_list_item() { return tv_nav_list_item; }

        public LinearLayout getLl_nav_list_item() { return ll_nav_list_item; }

        public ImageView getIv_nav_list_item() { return iv_nav_list_item; }

    }



}
