package com.tencent.qqmail.model.qmdomain;

/**
 * One mail folder of an account: its local id, the account it belongs to, its type and name.
 */
public class QMFolder {
    private int id;
    private int accountId;
    private int type;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
