/*
 * Holds a list of history entries as a BaseModel subclass. Each ObjBean carries an id, a
 * description and a creation time, all as Strings.
 */
package com.dorvolio.video_interview.entity.json;

import com.dorvolio.video_interview.entity.netbean.BaseModel;

import java.util.ArrayList;

public class SearchRecordsBean extends BaseModel {
    /**
     * Null until setObj is called. The getter returns this same list, so callers that modify it
     * change the bean's contents.
     */
    private ArrayList<ObjBean> obj;

    public ArrayList<ObjBean> getObj() {
        return obj;
    }

    public void setObj(ArrayList<ObjBean> obj) {
        this.obj = obj;
    }

    public static class ObjBean{
        private String historyId;
        private String historyDescrieb;
        private String createTime;
        /**
         * This is the only constructor and it takes all three values, so no instance can be made
         * with a no-argument new.
         */
        public ObjBean(String historyId, String historyDescrieb, String createTime) {
            this.historyId = historyId;
            this.historyDescrieb = historyDescrieb;
            this.createTime = createTime;
        }

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public String getHistoryDescrieb() {
            return historyDescrieb;
        }

        public void setHistoryDescrieb(String historyDescrieb) {
            this.historyDescrieb = historyDescrieb;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
