// Stand-in for OptionsPickerView of the Android-PickerView library (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** A single-column list of options; tapping a row selects it. */
public class OptionsPickerView<T> extends BasePickerView {
    private final List<T> items = new ArrayList<>();
    /** The list given to setPicker: like the library's wheel, the picker shows it as it is when shown. */
    private List<T> given;
    private final List<TextView> rows = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        given = items;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        setSelectOptions(selected);
        if (getDialog().isShowing()) {
            show(); // items given after show() appear at once, as in the library's wheel
        }
    }

    public void setSelectOptions(int option1) {
        selected = Math.max(0, Math.min(option1, items.size() - 1));
        paintRows();
    }

    @Override
    protected boolean deliver() {
        if (items.isEmpty()) {
            return false;
        }
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected, 0, 0, submitView);
        }
        return true;
    }

    @Override
    protected View createContent() {
        if (given != null && given != items) {
            items.clear();
            items.addAll(given);
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        rows.clear();
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(items.get(i)));
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            row.setLineSpacing(0, options.lineSpacingMultiplier);
            final int index = i;
            row.setOnClickListener(v -> setSelectOptions(index));
            rows.add(row);
            list.addView(row);
        }
        paintRows();
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    private void paintRows() {
        for (int i = 0; i < rows.size(); i++) {
            // The selected row takes textColorCenter and every other row textColorOut, whereas the
            // library's wheel colours an item by whether it sits on its centre line.
            rows.get(i).setTextColor(i == selected ? options.textColorCenter : options.textColorOut);
        }
    }
}
