// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * 条件选择器：一列，或两列联动（第二列的内容随第一列的选择变化）.
 * 每项显示 String.valueOf(项).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker firstColumn;
    private NumberPicker secondColumn;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        firstColumn = addColumn(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null) {
                    setColumn(secondColumn, texts(options2Items.get(newVal)), secondColumn.getValue());
                }
            }
        });
    }

    /**
     * 一列数据.
     */
    public void setPicker(List<T> optionsItems) {
        options2Items = null;
        setColumn(firstColumn, texts(optionsItems), 0);
    }

    /**
     * 两列联动：options2Items.get(i) 是第一列选第 i 项时第二列的内容.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (secondColumn == null) {
            secondColumn = addColumn(null);
        }
        setColumn(firstColumn, texts(options1Items), 0);
        setColumn(secondColumn, texts(options2Items.get(0)), 0);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Each item shows String.valueOf(item) in this stub; the library instead shows
            // getPickerViewText() for items that implement its IPickerViewData interface, and
            // toString() only for other items.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        int options2 = options2Items == null ? 0 : secondColumn.getValue();
        options.optionsSelectListener.onOptionsSelect(firstColumn.getValue(), options2, 0, v);
    }
}
