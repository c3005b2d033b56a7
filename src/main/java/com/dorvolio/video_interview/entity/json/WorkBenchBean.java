/*
 * Immutable workbench tile: all three values are fixed by the constructor and only read through
 * getters, so changing a tile means building a new one.
 */
package com.dorvolio.video_interview.entity.json;

/**
 * 工作台的一个入口：名称、图标，以及是否显示"新"标记
 */
public class WorkBenchBean {

    private boolean isNew;
    private String categoryName;
    private int drawableId;

    public WorkBenchBean(boolean isNew, String categoryName, int drawableId) {
        this.isNew = isNew;
        this.categoryName = categoryName;
        this.drawableId = drawableId;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
