/*
 * Lists store accounts in one of two row styles chosen by the type passed at construction, one row
 * per StoreAccountModel. Type 0 rows show name, mobile, an on/off toggle from the account's state,
 * and a role label looked up by uuid in the role map. Toggling the switch hands the account's uuid
 * and new checked value to the ItemOnClickListener. Other types only bind a relation view that
 * opens RelationActivity. setModels and setRoleModels store their input without notifying the
 * list, so the caller must refresh the adapter after calling them.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.activity.RelationActivity;
import com.alsalor.business.management.viewHolder.AccountViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.mine.StoreAccountModel;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    private Context mContext;

    private ItemOnClickListener itemOnClickListener;

    /**
     * 0 selects item_account rows with full account data; any other value selects item_role rows.
     */
    private int mType;

    /**
     * Keys are account uuids and values are the role names shown in the type text; when the map is
     * empty the type text is hidden.
     */
    private Map<String, String> mapRoleName;

    private StoreAccountModel[] models;

    public void setRoleModels(Map roleModels) {
        mapRoleName = roleModels;
    }

    public void setModels(StoreAccountModel[] models) {
        this.models = models;
    }

    public AccountAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mType == 0) {
            return new AccountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account, parent, false));
        }
        return new AccountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_role, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        if (mType == 0) {
            holder.getTvName().setText(models[position].getName());
            // State "0" checks the toggle and every other value unchecks it; getState() must not
            // return null here. The listener of the row this holder showed before must not fire.
            holder.getTbState().setOnCheckedChangeListener(null);
            if (models[position].getState().equals("0")) {
                holder.getTbState().setChecked(true);
            } else {
                holder.getTbState().setChecked(false);
            }

            // Finds the entry whose key equals this account's uuid; if no key matches, the role
            // text is left empty.
            if (ObjectUtils.isNotEmpty(mapRoleName)) {
                holder.getTvType().setVisibility(View.VISIBLE);
                holder.getTvType().setText("");
                try {
                    // The map is wrapped in a JSONObject only to walk its keys, with optString
                    // giving each value as text. Any exception is logged, and the role text stays
                    // blank from the line above.
                    JSONObject jsonObject = new JSONObject(mapRoleName);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObject.optString(key);
                        if (key.equals(models[position].getUuid())) {
                            holder.getTvType().setText(value);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.getTvType().setVisibility(View.GONE);
            }

            // The mobile number is shown after a fixed label.
            holder.getTvMobile().setText("登录手机号：" + models[position].getMobile());

            // This listener is installed only after setChecked, so restoring this row's toggle
            // state does not call onSelectClick.
            holder.getTbState().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onSelectClick(models[position].getUuid(), isChecked);
                    }
                }
            });
        } else {
            // Rows of other types bind nothing from models, but their count still comes from
            // models.length.
            holder.getTvRelation().setOnClickListener(new OnNoDoubleClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    RelationActivity.startActionActivity(mContext);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null models give zero rows, so the adapter can be attached before setModels is called.
        return models != null ? models.length : 0;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Gets the uuid of the toggled account and the toggle's new checked value.
     */
    public interface ItemOnClickListener {
        void onSelectClick(String userId, boolean isChecked);
    }
}
