/*
 * Renders a list of SettmentModel settlement records with the item_statement layout. Each row
 * shows the settlement number, state text, order number and time, plus amount fields whose label
 * depends on the settlement type. setList swaps the list and calls notifyDataSetChanged, so the
 * view refreshes at once. A tap on a row or on its confirm area passes the position and the whole
 * list to an OnViewClickListener, if one is set.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.business.R;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.viewHolder.FinanceViewHolder;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.SettmentModel;
import com.ralnolor.library.utils.BigDecimalUtils;
import com.ralnolor.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<FinanceViewHolder> {
    private Context mContext;
    private List<SettmentModel> list;
    private OnViewClickListener onViewClickListener;

    /**
     * Never returns null. When no list has been set it returns a new empty ArrayList, and anything
     * added to that list is not kept by the adapter.
     */
    public List<SettmentModel> getList() {
        return list == null ? new ArrayList<>() : list;

    }

    public void setList(List<SettmentModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public StatementAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FinanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statement, parent, false));
    }

    @Override
    public void onBindViewHolder(FinanceViewHolder holder, final int position) {
        // Only state "1" shows the confirm area and its divider line. Every other state, null
        // included, hides both, which also resets holders recycled from a confirmable row.
        if ("1".equals(list.get(position).getState())) {
            holder.getRlConfirm().setVisibility(View.VISIBLE);
            holder.getItemLine().setVisibility(View.VISIBLE);
        } else {
            holder.getRlConfirm().setVisibility(View.GONE);
            holder.getItemLine().setVisibility(View.GONE);
        }
        holder.getRoot().setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onItemClick(position, list);
                }
            }
        });
        holder.getRlConfirm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onItemConfirmClick(position, list);
                }
            }
        });
        holder.getTvStatementOrderId().setText(String.format("结算单号: %s", list.get(position).getSettlementNo()));
        holder.getTvStatementState().setText(list.get(position).getStateStr());
        holder.getTvOrderNo().setText(list.get(position).getOrderNo());
        holder.getTvStatementTime().setText(list.get(position).getSettlementTime());
        // The time text is set in every case, but its row is shown only when
        // ObjectUtils.isNotEmpty accepts the settlement time.
        if (ObjectUtils.isNotEmpty(list.get(position).getSettlementTime()))
            holder.getLlStatementTime().setVisibility(View.VISIBLE);
        else
            holder.getLlStatementTime().setVisibility(View.GONE);
        // An empty settlement type is shown the same way as types "1" and "5": order money goes in
        // both price fields, and distribution money goes under the distribution-commission label.
        if (StringUtils.isEmpty(list.get(position).getSettlementType())) {
            holder.getTvStatementPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
            holder.getTvStatementOrderPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
            holder.getTvStatementBrokerage().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getDistributionMoney(), 2));
            holder.getLlStatementBrokerage().setVisibility(View.VISIBLE);
            holder.getTvHintStatementBrokerage().setText("分销佣金");
        } else {
            // Types "2" and "4" put service money under the service-fee label, and type "3" hides
            // the commission row. Any other value matches no case, so the price texts, commission
            // row and label keep whatever a recycled holder last showed.
            switch (list.get(position).getSettlementType()) {
                case "1":
                case "5":
                    holder.getTvStatementPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getTvStatementOrderPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getTvStatementBrokerage().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getDistributionMoney(), 2));
                    holder.getLlStatementBrokerage().setVisibility(View.VISIBLE);
                    holder.getTvHintStatementBrokerage().setText("分销佣金");
                    break;
                case "2":
                case "4":
                    holder.getTvStatementPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getTvStatementOrderPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getTvStatementBrokerage().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getServiceMoney(), 2));
                    holder.getLlStatementBrokerage().setVisibility(View.VISIBLE);
                    holder.getTvHintStatementBrokerage().setText("服务费");
                    break;
                // No label text is set for this case because the whole commission row is hidden.
                case "3":
                    holder.getTvStatementPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getTvStatementOrderPrice().setText("￥" + BigDecimalUtils.getMoneyValue(list.get(position).getOrderMoney(), 2));
                    holder.getLlStatementBrokerage().setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Null handling matches getList: with no list there are no rows.
        return list == null ? 0 : list.size();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Both callbacks receive the full list rather than a single record, so the receiver picks the
     * record with the position.
     */
    public interface OnViewClickListener {
        /**
         * item点击事件
         *
         * @param position
         * @param list
         */
        void onItemClick(int position, List<SettmentModel> list);

        /**
         * 确认点击入账
         *
         * @param position
         * @param list
         */
        void onItemConfirmClick(int position, List<SettmentModel> list);
    }

}
