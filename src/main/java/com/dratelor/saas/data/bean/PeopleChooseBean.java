/*
 * Models one node of an organisation tree used for choosing people. Each node carries its own id,
 * name, parentId and depth, a list of member users, and a list of child nodes of the same type, so
 * a whole hierarchy nests recursively. Users are UserListBean entries whose isSelected flag
 * records the choice made for them. All accessors store and return the given references, with no
 * null handling or list copying.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class PeopleChooseBean extends BaseEntity {

    private String id;
    private String name;
    private String parentId;
    /**
     * Boxed Integer, so it can be null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer depth;
    private List<UserListBean> userList;
    /**
     * Children carry their own parentId. Nothing here checks that it matches this node's id, or
     * that depth grows by one per level.
     */
    private List<PeopleChooseBean> children;

    public List<PeopleChooseBean> getChildren() {
        return children;
    }

    public Integer getDepth() {
        return depth;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setChildren(List<PeopleChooseBean> children) {
        this.children = children;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Declared static, so instances exist without an outer node. It is Serializable on its own,
     * independently of BaseEntity.
     */
    public static class UserListBean implements Serializable {

        private String id;
        private Integer multiLogin;
        private String name;
        private Integer neverLogin;
        private String offsetVector;
        private String orgId;
        private String phone;
        private String phoneSha256;
        /**
         * Typed as Object, so any supplied value is kept without a type check, and readers must
         * cast it themselves.
         */
        private Object remark;
        private String tenantId;

        /**
         * Local selection state, false until setSelected is called. It is not transient, so it is
         * serialised with the data fields.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public Integer getMultiLogin() {
            return multiLogin;
        }

        public String getName() {
            return name;
        }

        public Integer getNeverLogin() {
            return neverLogin;
        }

        public String getOffsetVector() {
            return offsetVector;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneSha256() {
            return phoneSha256;
        }

        public Object getRemark() {
            return remark;
        }

        public String getTenantId() {
            return tenantId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMultiLogin(Integer multiLogin) {
            this.multiLogin = multiLogin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeverLogin(Integer neverLogin) {
            this.neverLogin = neverLogin;
        }

        public void setOffsetVector(String offsetVector) {
            this.offsetVector = offsetVector;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneSha256(String phoneSha256) {
            this.phoneSha256 = phoneSha256;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }
    }
}
