// Stand-in for the "auxiliaryjar" NoUnderLine helper (com.zhf.auxiliaryjar.NoUnderLine), written for this project.
package com.zhf.auxiliaryjar.NoUnderLine;

/**
 * 一段可点击的文字和它的点击类型.
 */
public class PairEntity {

    private final String text;
    private final String clickType;

    public PairEntity(String text, String clickType) {
        this.text = text;
        this.clickType = clickType;
    }

    public String getText() {
        return text;
    }

    public String getClickType() {
        return clickType;
    }
}
