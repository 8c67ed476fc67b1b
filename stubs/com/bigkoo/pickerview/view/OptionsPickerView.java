// Small replacement for Android-PickerView's OptionsPickerView: a dialog with three linked wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    private final OptionsPickerBuilder builder;
    private final LinearLayout content;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<? extends List<?>> options2 = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3 = Collections.emptyList();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Text colour and size reach the wheels only on Android 10 and up, where NumberPicker
            // has these setters, while Android-PickerView's own wheels take them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (builder.textColorCenter != 0) {
                    wheel.setTextColor(builder.textColorCenter);
                }
                if (builder.contentTextSize > 0) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            builder.contentTextSize, builder.context.getResources().getDisplayMetrics()));
                }
            }
            content.addView(wheel, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(2));
    }

    /**
     * The second level is indexed by the first, the third by the first two.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        fill(wheels[0], options1);
        fillFrom(1);
    }

    public void show() {
        // The picker opens as an AlertDialog, while Android-PickerView by default slides its panel
        // up from the bottom of the activity.
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> builder.listener.onOptionsSelect(
                        wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), content))
                .show();
    }

    private void fillFrom(int level) {
        int first = wheels[0].getValue();
        if (level <= 1) {
            fill(wheels[1], first < options2.size() ? options2.get(first) : Collections.emptyList());
        }
        int second = wheels[1].getValue();
        List<? extends List<?>> thirdLevel = first < options3.size() ? options3.get(first) : Collections.emptyList();
        fill(wheels[2], second < thirdLevel.size() ? thirdLevel.get(second) : Collections.emptyList());
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
