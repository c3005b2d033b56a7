// Stand-in for the "auxiliaryjar" NoUnderLine helper (com.zhf.auxiliaryjar.NoUnderLine), written for this project.
package com.zhf.auxiliaryjar.NoUnderLine;

/**
 * 由传给 NoUnderLineTextUtil 的那个 Context（界面）实现：点到某段可点击文字时回调.
 */
public interface I_ClickableSpan {

    void OnSpanClick(PairEntity pairEntity);
}
