/*
 * Holds a decoded response whose data part is a single member profile, not a list, on top of
 * whatever BaseBean holds. The profile is a flat set of strings whose getters and setters store
 * and return values unchanged, so every check, parsing step or default lives with the callers.
 * DataBean does not implement Serializable, so Java serialization of a MemberBean holding non-null
 * data throws NotSerializableException whatever BaseBean declares.
 */
package com.zensano.zensano.bean;

public class MemberBean extends BaseBean{

    /**
     * A single object that is null when it was never set or filled, so callers must check it
     * before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names mix camelCase (clientAccount, userRoleId) and snake_case (user_nickname,
     * head_img). Where a name-matching mapper fills them, each name must equal its key exactly, so
     * neither style can be normalised without changing which key fills the field. No field has an
     * initializer, so any field left unfilled stays null.
     */
    public static class DataBean {

        /**
         * Contact details such as phone and address are kept as unvalidated strings, so format
         * checks belong to whatever code displays or sends them.
         */
        private String phone;
        private String type;
        private String talent_type_code;
        private String clientAccount;
        /**
         * userFirstLogin and partnerFirstLogin are strings, not booleans. A flag test must compare
         * text and treat null as a separate case, not as false.
         */
        private String userFirstLogin;
        private String user_nickname;
        /**
         * Every identifier here is a string, so numeric comparison or sorting of ids needs
         * explicit parsing by the caller.
         */
        private String id;
        private String state;
        /**
         * The role name and role id are stored independently and nothing keeps them in step. The
         * parent role pair and the partner name, id and type fields behave the same way.
         */
        private String userRoleName;
        private String parentRoleId;
        private String memberCode;
        private String branchId;
        private String address;
        private String parentRoleName;
        private String partnerName;
        private String head_img;
        private String partnerFirstLogin;
        private String areaId;
        private String partnerTypeCode;
        private String partnerRoleType;
        private String app_area;
        /**
         * user_account and clientAccount are separate fields that nothing here links, as are
         * app_area and platform_app_area.
         */
        private String user_account;
        private String platform_app_area;
        private String userRoleId;
        private String partnerId;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTalent_type_code() {
            return talent_type_code;
        }

        public void setTalent_type_code(String talent_type_code) {
            this.talent_type_code = talent_type_code;
        }

        public String getClientAccount() {
            return clientAccount;
        }

        public void setClientAccount(String clientAccount) {
            this.clientAccount = clientAccount;
        }

        public String getUserFirstLogin() {
            return userFirstLogin;
        }

        public void setUserFirstLogin(String userFirstLogin) {
            this.userFirstLogin = userFirstLogin;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUserRoleName() {
            return userRoleName;
        }

        public void setUserRoleName(String userRoleName) {
            this.userRoleName = userRoleName;
        }

        public String getParentRoleId() {
            return parentRoleId;
        }

        public void setParentRoleId(String parentRoleId) {
            this.parentRoleId = parentRoleId;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getParentRoleName() {
            return parentRoleName;
        }

        public void setParentRoleName(String parentRoleName) {
            this.parentRoleName = parentRoleName;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getPartnerFirstLogin() {
            return partnerFirstLogin;
        }

        public void setPartnerFirstLogin(String partnerFirstLogin) {
            this.partnerFirstLogin = partnerFirstLogin;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getPartnerTypeCode() {
            return partnerTypeCode;
        }

        public void setPartnerTypeCode(String partnerTypeCode) {
            this.partnerTypeCode = partnerTypeCode;
        }

        public String getPartnerRoleType() {
            return partnerRoleType;
        }

        public void setPartnerRoleType(String partnerRoleType) {
            this.partnerRoleType = partnerRoleType;
        }

        public String getApp_area() {
            return app_area;
        }

        public void setApp_area(String app_area) {
            this.app_area = app_area;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getPlatform_app_area() {
            return platform_app_area;
        }

        public void setPlatform_app_area(String platform_app_area) {
            this.platform_app_area = platform_app_area;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }
    }
}
