package com.jl.rabbos.models.local;

/**
 * Row of the USER_INFO_PO table (greenDAO entity behind UserInfoPODao): the _id key "ids" and the
 * user id.
 */
public class UserInfoPO {
    private Long ids;
    private String user_id;

    public UserInfoPO() {
    }

    public UserInfoPO(Long ids, String user_id) {
        this.ids = ids;
        this.user_id = user_id;
    }

    public Long getIds() {
        return ids;
    }

    public void setIds(Long ids) {
        this.ids = ids;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
