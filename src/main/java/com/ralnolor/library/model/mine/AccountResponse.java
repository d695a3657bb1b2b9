/*
 * Carries the account payload of one reply on top of what QWBaseResponse holds: the AccountModel,
 * a bank uuid, role and store-account arrays, two WithdrawModel arrays and a role-name map.
 * setAccount is the only setter, so every other field stays as filled.
 */
package com.ralnolor.library.model.mine;

import com.ralnolor.library.model.base.QWBaseResponse;

import java.util.Map;

/**
 *账户管理
 */
public class AccountResponse extends QWBaseResponse{
    private String bankUuid;
    private AccountModel account;
    private RoleModel[] listRole;
    /**
     * results and list share a type but are separate fields. Each getter returns only its own
     * array, and either may be null.
     */
    private WithdrawModel[] results;
    private WithdrawModel[] list;
    private StoreAccountModel[] listStoreAccount;

     /**
      * getMapRoleName returns the raw Map type, so callers get values as Object and must cast them
      * back to String.
      */
     private  Map<String,String> mapRoleName;


    public AccountModel getAccount() {
        return account;
    }

    public void setAccount(AccountModel account) {
        this.account = account;
    }

    public WithdrawModel[] getResults() {
        return results;
    }

    public String getBankUuid() {
        return bankUuid;
    }

    public StoreAccountModel[] getListStoreAccount() {
        return listStoreAccount;
    }

    public RoleModel[] getListRole() {
        return listRole;
    }

    public Map getMapRoleName() {
        return mapRoleName;
    }

    public WithdrawModel[] getList() {
        return list;
    }
}
