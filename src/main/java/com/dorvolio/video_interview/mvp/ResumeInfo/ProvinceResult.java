/*
 * The response model for the province and city list. Here, data holds provinces, and each province
 * has its own list of cities, giving two nested levels of name-only entries.
 */
package com.dorvolio.video_interview.mvp.ResumeInfo;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.util.List;

/**
 * 省市列表的返回；SelectCareerIntentionActivity 用它填充城市选择器。
 */
public class ProvinceResult extends BaseModel {

    /**
     * This is null when unset, and each province's listCity may likewise be null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 省。
     */
    public static class DataBean {

        private String name;
        private List<ListCityBean> listCity;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListCityBean> getListCity() {
            return listCity;
        }

        public void setListCity(List<ListCityBean> listCity) {
            this.listCity = listCity;
        }

        /**
         * 市。
         */
        public static class ListCityBean {

            /**
             * This is the only field at the city level, so a city carries a name but no id and no
             * link back to its province.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
