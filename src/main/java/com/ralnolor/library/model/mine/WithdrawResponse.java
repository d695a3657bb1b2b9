/*
 * Adds an account balance, a rate rule, a free withdrawal amount and bank details to the base
 * response.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

public class WithdrawResponse extends QWBaseResponse{
    private String rateRule;
    private String accountBalance;
    private String freeMoney;//免费提现金额

    private BankModel data;

    /**
     * Overrides the base accessor with a BankModel return type read from this class's own data
     * field, which setData is the only method here to assign.
     */
    @Override
    public BankModel getData() {
        return data;
    }

    public void setData(BankModel data) {
        this.data = data;
    }

    public String getRateRule() {
        return rateRule;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getFreeMoney() {
        return freeMoney;
    }
}
