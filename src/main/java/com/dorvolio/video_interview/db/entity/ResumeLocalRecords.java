/*
 * Plain holder for one saved resume search keyword; BaseDbHelper stores it in a table named after
 * this class and maps every String property by reflection, so property names and get/set pairs
 * must match its column list.
 */
package com.dorvolio.video_interview.db.entity;

/**
 * 简历搜索的本地历史记录（searchType "0"），由BaseDbHelper存取
 */
public class ResumeLocalRecords {

    private String id;
    /**
     * 搜索的关键字
     */
    private String keyWords;
    private String userId;
    private String searchType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
