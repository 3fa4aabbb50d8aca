/*
 * Watches an EditText and forwards all three TextWatcher events to an optional TextChangeListener.
 * After each change it removes one character if the trimmed text fails ToastUtils.matchesFilter
 * for the chosen filter type. The callback's afterTextChanged runs after that removal, so it sees
 * the corrected text.
 */
package utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Passed unchanged to ToastUtils.matchesFilter, which defines what each value means.
     */
    private int filterType;
    /**
     * May be null. Every forward checks it before calling.
     */
    public TextChangeListener callback;

    public EditTextWatcher(EditText editText, int type) {
        this.editText = editText;
        this.filterType = type;
    }

    public EditTextWatcher(EditText editText, int type, TextChangeListener callback) {
        this.editText = editText;
        this.filterType = type;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (null != callback) {
            callback.beforeTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (null != callback) {
            callback.onTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int selectStart = editText.getSelectionStart();
        int selectEnd = editText.getSelectionEnd();
        // Tests the whole field after trimming, not just the newly typed text.
        boolean isValid = ToastUtils.matchesFilter(editText.getText().toString().trim(), filterType);
        if (!isValid && s.length() > 0) {
            // With the cursor after the new character, removes from one before the selection start
            // to the selection end. For example, "12a" with the cursor at 3 deletes index 2 and
            // leaves "12".
            if (selectStart > 0) {
                s.delete(selectStart - 1, selectEnd);
                editText.setText(s);
            } else {
                // When the cursor is at the start, the first character is removed instead.
                editText.setText(s.replace(0, 1, ""));
            }
            // Clamps the old end to the new, shorter length so that setSelection gets a valid
            // index.
            int selection = (selectEnd > s.length()) ? s.length() : selectEnd;//防止光标漂移到最前
            editText.setSelection(selection);
        }
        if (null != callback) {
            callback.afterTextChanged(s);
        }
    }

    public interface TextChangeListener {
        void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void afterTextChanged(Editable s);
    }
}
