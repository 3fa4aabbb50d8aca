// Stand-in for TimePickerView of the Android-PickerView library (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date field holding the shown fields of the chosen date (e.g. yyyy-MM-dd), starting from the
 * configured date. Fields left of the first shown one keep the configured date's values, fields
 * right of it that are hidden start at their minimum. Confirmed dates are clamped to the range.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] PATTERNS = {"yyyy", "MM", "dd", "HH", "mm", "ss"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private EditText field;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent() {
        String pattern = pattern();
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_DATETIME);
        field.setGravity(Gravity.CENTER);
        field.setHint(pattern);
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
        field.setTextColor(options.textColorCenter);
        field.setHintTextColor(options.textColorOut);
        // Labels, cyclic and centerLabel options are never read here, unlike the library's wheels,
        // which show labels and can wrap.
        field.setText(format(pattern).format(initialDate()));
        return field;
    }

    @Override
    protected boolean deliver() {
        Date date = initialDate();
        if (field != null) {
            String pattern = pattern();
            try {
                date = clamp(complete(format(pattern).parse(field.getText().toString().trim())));
            } catch (ParseException e) {
                field.setError(pattern);
                return false;
            }
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date, submitView);
        }
        return true;
    }

    private Date initialDate() {
        return clamp(options.date != null ? options.date.getTime() : new Date());
    }

    private Date complete(Date typed) {
        Calendar initial = Calendar.getInstance();
        initial.setTime(initialDate());
        Calendar result = Calendar.getInstance();
        result.setTime(typed);
        boolean[] shown = shownFields();
        for (int i = 0; i < FIELDS.length && !shown[i]; i++) {
            result.set(FIELDS[i], initial.get(FIELDS[i]));
        }
        return result.getTime();
    }

    private Date clamp(Date date) {
        if (options.startDate != null && date.before(options.startDate.getTime())) {
            return options.startDate.getTime();
        }
        if (options.endDate != null && date.after(options.endDate.getTime())) {
            return options.endDate.getTime();
        }
        return date;
    }

    private boolean[] shownFields() {
        boolean[] shown = new boolean[FIELDS.length];
        boolean any = false;
        for (int i = 0; i < shown.length; i++) {
            shown[i] = options.type != null && i < options.type.length && options.type[i];
            any |= shown[i];
        }
        if (!any) {
            shown[0] = shown[1] = shown[2] = true;
        }
        return shown;
    }

    private String pattern() {
        boolean[] shown = shownFields();
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i]) {
                if (pattern.length() > 0) {
                    pattern.append(i < 3 ? "-" : i == 3 ? " " : ":");
                }
                pattern.append(PATTERNS[i]);
            }
        }
        return pattern.toString();
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }
}
