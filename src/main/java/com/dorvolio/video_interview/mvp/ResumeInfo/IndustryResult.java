/*
 * The response model for a two-level industry/position tree. Here, data is a list of top-level
 * entries, and each entry holds its own list of second-level entries. Both levels carry a checked
 * flag that the screens can toggle. Every level implements Serializable, so the whole tree or a
 * single leaf can be written out. Inherited BaseModel fields are included in that serialization
 * only if BaseModel is itself Serializable.
 */
package com.dorvolio.video_interview.mvp.ResumeInfo;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 行业/职位分类的返回。
 * 整个结果以 "bean" 传给 SelectPositionMenuActivity，选中的 ListIndustryBean 再以 "bean" 传回，
 * 所以外层和两个内部类都要 Serializable。
 */
public class IndustryResult extends BaseModel implements Serializable {

    /**
     * This is null when absent or unset. Any List stored here must itself be a serializable
     * implementation at runtime for the object to serialize.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一级分类。
     */
    public static class DataBean implements Serializable {

        private String industryId;
        private String industryName;
        /**
         * 界面选中状态，服务端不返回。
         */
        private boolean checked;
        /**
         * 二级分类；按 parentId 与一级分类的 industryId 对应。
         */
        private List<ListIndustryBean> listIndustry;

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * This mutates the instance in place, so a changed flag is seen by every holder of the
         * same DataBean and travels with it when serialized.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ListIndustryBean> getListIndustry() {
            return listIndustry;
        }

        public void setListIndustry(List<ListIndustryBean> listIndustry) {
            this.listIndustry = listIndustry;
        }

        /**
         * 二级分类。
         */
        public static class ListIndustryBean implements Serializable {

            private String industryId;
            private String industryName;
            /**
             * This repeats the parent's id, so a leaf passed on by itself still identifies which
             * top-level entry it belongs to.
             */
            private String parentId;
            /**
             * 界面选中状态，服务端不返回。
             */
            private boolean checked;

            public String getIndustryId() {
                return industryId;
            }

            public void setIndustryId(String industryId) {
                this.industryId = industryId;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * This is set independently of the parent's flag; nothing here keeps the two levels in
             * agreement.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
