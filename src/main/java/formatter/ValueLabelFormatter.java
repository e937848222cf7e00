package formatter;

import com.google.android.material.slider.LabelFormatter;

/**
 * Gives the text of a slider's value label.
 */
public interface ValueLabelFormatter extends LabelFormatter {

    String formatValue(float v);

    @Override
    default String getFormattedValue(float value) {
        // Lets a lambda serve as the slider's LabelFormatter through formatValue alone.
        return formatValue(value);
    }
}
